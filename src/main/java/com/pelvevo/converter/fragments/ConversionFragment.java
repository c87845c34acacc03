/*
 * Converter screen for one conversion, which is looked up by id in the Conversions singleton.
 * onViewCreated wires two text watchers and two radio groups. Checking a radio sets fromUnit or
 * toUnit, updates the unit labels and converts the From row, and typing in either row converts it
 * into the other. The shared updating flag stops values written by the code from converting back.
 * For the currency conversion the fragment also listens for rate updates, and showConversion
 * switches between a progress page and the converter, rebuilding both radio lists each time.
 */
package com.pelvevo.converter.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelvevo.converter.R;
import com.pelvevo.converter.databinding.FragmentConversionBinding;
import com.pelvevo.converter.databinding.UnitRadioButtonBinding;
import com.pelvevo.converter.models.Unit;
import com.pelvevo.converter.util.Conversions;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.List;

/**
 * One conversion: a From row and a To row, each with its unit and value, and a radio list of the
 * conversion's units for each. A value typed in either row is converted into the other.
 */
public class ConversionFragment extends Fragment implements Conversions.OnCurrencyUpdateListener {

    /**
     * Bundle key written by newInstance and read with requireArguments, so the fragment must be
     * created through newInstance.
     */
    private static final String ARG_CONVERSION_ID = "conversion_id";

    private FragmentConversionBinding binding;
    private Conversions.Conversion conversion;
    /**
     * Both units stay null until a radio is checked, and convert does nothing while either one is
     * null.
     */
    private Unit fromUnit;
    private Unit toUnit;
    // Set while a row's value is written by the code, so its watcher does not convert back.
    private boolean updating;

    public static ConversionFragment newInstance(int conversionId) {
        ConversionFragment fragment = new ConversionFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CONVERSION_ID, conversionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentConversionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Conversions conversions = Conversions.getInstance();
        conversion = conversions.getById(requireArguments().getInt(ARG_CONVERSION_ID));

        binding.headerConversion.headerValueFrom.addTextChangedListener(new RowWatcher(true));
        binding.headerConversion.headerValueTo.addTextChangedListener(new RowWatcher(false));
        // Each radio carries its Unit as its tag, set in fillRadioGroup. A change in either group
        // always converts from the From row; NO_ID is ignored.
        binding.radioGroupFrom.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId != View.NO_ID) {
                fromUnit = (Unit) group.findViewById(checkedId).getTag();
                showUnits();
                convert(true);
            }
        });
        binding.radioGroupTo.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId != View.NO_ID) {
                toUnit = (Unit) group.findViewById(checkedId).getTag();
                showUnits();
                convert(true);
            }
        });
        binding.headerReset.setOnClickListener(v -> reset());
        binding.headerSwap.setOnClickListener(v -> swap());

        if (conversion.getId() == Conversions.CURRENCY) {
            binding.headerUpdate.setVisibility(View.VISIBLE);
            binding.headerUpdate.setOnClickListener(v -> updateCurrency(conversions));
            conversions.addOnCurrencyUpdateListener(this);
            // Rates are fetched at once only when there are no currency units yet and no update is
            // already running.
            if (conversion.getUnits().isEmpty() && !conversions.isCurrencyUpdating()) {
                updateCurrency(conversions);
            }
        }
        showConversion();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, onCurrencyUpdated returns early because binding is null.
        Conversions.getInstance().removeOnCurrencyUpdateListener(this);
        binding = null;
    }

    @Override
    public void onCurrencyUpdated(boolean success) {
        if (binding == null) {
            return;
        }
        // On success the circle stays visible with the loading text; on failure it is hidden and
        // the unavailable text shows. showConversion then decides whether the progress page is on
        // screen at all.
        binding.progressCircleConversion.setVisibility(success ? View.VISIBLE : View.INVISIBLE);
        binding.progressTextConversion.setText(success
                ? R.string.conversion_loading_rates : R.string.conversion_rates_unavailable);
        showConversion();
    }

    private void updateCurrency(Conversions conversions) {
        // Shows the progress state first, then starts the update. showConversion keeps the
        // progress page while isCurrencyUpdating is true.
        binding.progressCircleConversion.setVisibility(View.VISIBLE);
        binding.progressTextConversion.setText(R.string.conversion_loading_rates);
        conversions.updateCurrencyConversions(requireContext());
        showConversion();
    }

    /**
     * Shows the progress page while the units are loading or missing, else the converter with
     * the unit lists built from the conversion's units.
     */
    private void showConversion() {
        List<Unit> units = conversion.getUnits();
        boolean loading = units.isEmpty()
                || (conversion.getId() == Conversions.CURRENCY && Conversions.getInstance().isCurrencyUpdating());
        View page = loading ? binding.conversionProgressContainer : binding.conversionContainer;
        binding.viewflipperConversion.setDisplayedChild(binding.viewflipperConversion.indexOfChild(page));
        if (loading) {
            return;
        }
        // The units may have been rebuilt (new currency rates): keep the chosen ones by id.
        Unit from = findUnit(units, fromUnit, 0);
        // With one unit, Math.min(1, 0) gives index 0, so both rows start on the same unit; with
        // more units, To defaults to the second unit and From to the first.
        Unit to = findUnit(units, toUnit, Math.min(1, units.size() - 1));
        // Cleared before refilling, because group.check in fillRadioGroup fires the change
        // listeners, which store the new Unit objects and convert.
        fromUnit = null;
        toUnit = null;
        fillRadioGroup(binding.radioGroupFrom, units, from);
        fillRadioGroup(binding.radioGroupTo, units, to);
    }

    private static Unit findUnit(List<Unit> units, Unit chosen, int defaultIndex) {
        // Matches the previous choice by id, since a rebuilt list holds new Unit objects. With no
        // previous choice or no match it returns the unit at defaultIndex, which must lie within
        // the list.
        if (chosen != null) {
            for (Unit unit : units) {
                if (unit.getId() == chosen.getId()) {
                    return unit;
                }
            }
        }
        return units.get(defaultIndex);
    }

    private void fillRadioGroup(RadioGroup group, List<Unit> units, Unit checked) {
        group.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        for (Unit unit : units) {
            RadioButton button = UnitRadioButtonBinding.inflate(inflater, group, false).getRoot();
            button.setId(View.generateViewId());
            button.setTag(unit);
            button.setText(unit.getLabelResource());
            group.addView(button);
            // Compared by reference, so checked must be one of the objects in units, as findUnit
            // returns.
            if (unit == checked) {
                group.check(button.getId());
            }
        }
    }

    private void checkUnit(RadioGroup group, Unit unit) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View button = group.getChildAt(i);
            // The tag is compared with the Unit by reference; a unit that is not in the current
            // list checks nothing.
            if (button.getTag() == unit) {
                group.check(button.getId());
            }
        }
    }

    private void showUnits() {
        if (fromUnit != null) {
            binding.headerConversion.headerTextUnitFrom.setText(fromUnit.getLabelResource());
        }
        if (toUnit != null) {
            binding.headerConversion.headerTextUnitTo.setText(toUnit.getLabelResource());
        }
    }

    private void reset() {
        setValue(binding.headerConversion.headerValueFrom, "");
        setValue(binding.headerConversion.headerValueTo, "");
    }

    /**
     * Exchanges the two rows: their units and their values.
     */
    private void swap() {
        Unit from = fromUnit;
        Unit to = toUnit;
        String fromValue = binding.headerConversion.headerValueFrom.getText().toString();
        String toValue = binding.headerConversion.headerValueTo.getText().toString();
        // While updating is set, the radio listeners still store the swapped units and update the
        // labels, but their convert calls return at once. The values are then written through
        // setValue, so both rows keep their exchanged text without being recomputed.
        updating = true;
        checkUnit(binding.radioGroupFrom, to);
        checkUnit(binding.radioGroupTo, from);
        updating = false;
        setValue(binding.headerConversion.headerValueFrom, toValue);
        setValue(binding.headerConversion.headerValueTo, fromValue);
    }

    /**
     * Converts the value of one row into the other row's unit.
     */
    private void convert(boolean fromRow) {
        if (updating || fromUnit == null || toUnit == null) {
            return;
        }
        EditText source = fromRow ? binding.headerConversion.headerValueFrom : binding.headerConversion.headerValueTo;
        EditText target = fromRow ? binding.headerConversion.headerValueTo : binding.headerConversion.headerValueFrom;
        // The text is trimmed and a comma is read as the decimal point: "1,5" parses as 1.5. Text
        // that does not parse, including an empty row, clears the other row.
        String text = source.getText().toString().trim().replace(',', '.');
        double value;
        try {
            value = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            setValue(target, "");
            return;
        }
        // From the To row the unit arguments are swapped, so the value is converted from toUnit
        // into fromUnit.
        double result = fromRow ? conversion.convert(value, fromUnit, toUnit)
                : conversion.convert(value, toUnit, fromUnit);
        setValue(target, format(result));
    }

    private void setValue(EditText row, String value) {
        // setText runs the row's watcher before it returns, so the flag set around it makes that
        // convert call return.
        updating = true;
        row.setText(value);
        updating = false;
    }

    /**
     * Ten significant digits, without trailing zeros.
     */
    static String format(double value) {
        // NaN and infinity give an empty row, since BigDecimal cannot take them. Otherwise the
        // exact double is rounded to 10 significant digits: 1.0/3 gives 0.3333333333, and 2.50
        // gives 2.5.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "";
        }
        BigDecimal rounded = new BigDecimal(value).round(new MathContext(10)).stripTrailingZeros();
        double magnitude = Math.abs(value);
        // Magnitudes below 1e-6 or from 1e15 up use exponent form: 1e-7 gives 1E-7 and 2.5e15
        // gives 2.5E+15. Zero and values in between stay plain, so 1e6 gives 1000000.
        if (magnitude != 0 && (magnitude < 1e-6 || magnitude >= 1e15)) {
            return rounded.toString();
        }
        return rounded.toPlainString();
    }

    /**
     * Listens on one row and converts that row after each edit; fromRow says which row it is.
     */
    private class RowWatcher implements TextWatcher {
        private final boolean fromRow;

        RowWatcher(boolean fromRow) {
            this.fromRow = fromRow;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            convert(fromRow);
        }
    }
}
