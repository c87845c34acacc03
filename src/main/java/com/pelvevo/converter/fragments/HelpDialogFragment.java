/*
 * Dialog fragment that shows the help title and text in an AlertDialog and, on OK, stores false
 * through Preferences.setShowHelp.
 */
package com.pelvevo.converter.fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pelvevo.converter.Preferences;
import com.pelvevo.converter.R;

/**
 * The help shown when a screen starts while the help flag is on; OK turns the flag off.
 */
public class HelpDialogFragment extends DialogFragment {

    /**
     * A fixed tag string; it is not used inside this class.
     */
    public static final String TAG = "HelpDialogFragment";

    public static HelpDialogFragment newInstance() {
        return new HelpDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only the positive button writes the preference; closing the dialog any other way leaves
        // the help flag as it was.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.help_title)
                .setMessage(R.string.help_text)
                .setPositiveButton(R.string.ok, (dialog, which) ->
                        Preferences.getInstance(requireContext()).setShowHelp(false))
                .create();
    }
}
