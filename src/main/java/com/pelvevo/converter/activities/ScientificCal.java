/*
 * Turns key taps into text in the expression field and, on "=", evaluates that text with the
 * nested Parser, shows the rounded result in the second field and records the pair in the history
 * list. The degree and inverse flags only change what later taps produce: degrees is passed to
 * each new Parser, inverse picks which function name the trig keys append. Errors from parsing, a
 * factorial outside its range or a result that is NaN or infinite all end as the error text, and
 * nothing is added to the history then.
 */
package com.pelvevo.converter.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelvevo.converter.Admob;
import com.pelvevo.converter.BaseActivity;
import com.pelvevo.converter.R;
import com.pelvevo.converter.util.CalculateFactorial;
import com.pelvevo.converter.util.Constants;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;

/**
 * Scientific calculator: editText holds the expression as it is keyed, editText2 the result of
 * the last "=". Trigonometry works in degrees or radians (mode), and toggle switches sin, cos and
 * tan to their inverses.
 */
public class ScientificCal extends BaseActivity implements View.OnClickListener {

    // Function names as they appear in the expression, longest first so that the parser and
    // backspace match "sin⁻¹" before "sin".
    private static final String[] FUNCTIONS = {"sin⁻¹", "cos⁻¹", "tan⁻¹", "sin", "cos", "tan", "log", "√"};

    private EditText expressionText, resultText;
    private Button modeButton, sinButton, cosButton, tanButton;
    LinearLayout adContainer;

    /**
     * Read only when "=" builds a Parser, so switching leaves the keyed text as it is.
     */
    private boolean degrees = true;
    /**
     * Changes the trig keys' labels and appended text; functions already keyed keep their form.
     */
    private boolean inverse = false;
    // Calculations of this run, as "expression = result"
    private final ArrayList<String> history = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scientific_calculator);
        initToolbar();
        setHomeAsUpEnabled(true);
        setToolbarTitle(R.string.scientific_calculator);

        adContainer = findViewById(R.id.unitads);
        if (Admob.AdsActive) {
            adContainer.setVisibility(View.VISIBLE);
            Admob.admobBannerCall(this, adContainer);
        }


        expressionText = findViewById(R.id.editText);
        resultText = findViewById(R.id.editText2);
        modeButton = findViewById(R.id.mode);
        sinButton = findViewById(R.id.sin);
        cosButton = findViewById(R.id.cos);
        tanButton = findViewById(R.id.tan);

        int[] keys = {R.id.num0, R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5, R.id.num6,
                R.id.num7, R.id.num8, R.id.num9, R.id.dot, R.id.plus, R.id.minus, R.id.multiply,
                R.id.divide, R.id.openBracket, R.id.closeBracket, R.id.backSpace, R.id.clear,
                R.id.equal, R.id.sin, R.id.cos, R.id.tan, R.id.log, R.id.sqrt, R.id.square,
                R.id.xpowy, R.id.factorial, R.id.pi, R.id.posneg, R.id.mode, R.id.toggle, R.id.history};
        // One listener, this activity, serves all keys and dispatches on the view id.
        for (int key : keys) {
            findViewById(key).setOnClickListener(this);
        }
    }

    @Override
    protected String favoriteTag() {
        return Constants.SCIENTIFIC_CALCULATOR;
    }

    @Override
    public void onClick(View v) {
        // Read before the switch, so the edit cases below work on the text as it was before this
        // tap.
        String expression = expressionText.getText().toString();
        switch (v.getId()) {
            case R.id.num0: append("0"); break;
            case R.id.num1: append("1"); break;
            case R.id.num2: append("2"); break;
            case R.id.num3: append("3"); break;
            case R.id.num4: append("4"); break;
            case R.id.num5: append("5"); break;
            case R.id.num6: append("6"); break;
            case R.id.num7: append("7"); break;
            case R.id.num8: append("8"); break;
            case R.id.num9: append("9"); break;
            case R.id.dot: append("."); break;
            case R.id.plus: append("+"); break;
            case R.id.minus: append("-"); break;
            case R.id.multiply: append("×"); break;
            case R.id.divide: append("÷"); break;
            case R.id.openBracket: append("("); break;
            case R.id.closeBracket: append(")"); break;
            case R.id.sin: append(inverse ? "sin⁻¹(" : "sin("); break;
            case R.id.cos: append(inverse ? "cos⁻¹(" : "cos("); break;
            case R.id.tan: append(inverse ? "tan⁻¹(" : "tan("); break;
            case R.id.log: append("log("); break;
            case R.id.sqrt: append("√("); break;
            case R.id.square: append("²"); break;
            case R.id.xpowy: append("^"); break;
            case R.id.factorial: append("!"); break;
            case R.id.pi: append("π"); break;
            case R.id.posneg:
                // Negates the whole expression, or takes an earlier negation off again
                if (expression.startsWith("-(") && expression.endsWith(")")) {
                    // E.g. "12+3" becomes "-(12+3)" and pressing again gives "12+3"; an empty
                    // field is left unchanged.
                    expressionText.setText(expression.substring(2, expression.length() - 1));
                } else if (!expression.isEmpty()) {
                    expressionText.setText("-(" + expression + ")");
                }
                break;
            case R.id.backSpace:
                // A function key's text goes as a whole, e.g. "sin("
                int cut = expression.isEmpty() ? 0 : 1;
                // Empty text cuts nothing and any other ending one character, unless the loop
                // finds a function name with its bracket at the end.
                for (String function : FUNCTIONS) {
                    if (expression.endsWith(function + "(")) {
                        // E.g. "2×sin⁻¹(" ends with sin⁻¹ plus the bracket, so 6 characters go and
                        // "2×" is left; "√(" removes 2.
                        cut = function.length() + 1;
                        break;
                    }
                }
                expressionText.setText(expression.substring(0, expression.length() - cut));
                break;
            case R.id.clear:
                expressionText.setText("");
                resultText.setText("");
                break;
            case R.id.equal:
                // An empty field skips evaluation and leaves the previous result.
                if (!expression.isEmpty()) {
                    try {
                        // A new Parser per press, so no position is carried over from an earlier
                        // evaluation.
                        String result = format(new Parser(expression, degrees).parse());
                        resultText.setText(result);
                        history.add(expression + " = " + result);
                    } catch (RuntimeException e) {
                        // Reached for ArithmeticException from factorial and format and
                        // IllegalArgumentException from the parser, including
                        // NumberFormatException for text such as "1.2.3".
                        resultText.setText(R.string.scientific_error);
                    }
                }
                break;
            case R.id.mode:
                degrees = !degrees;
                modeButton.setText(degrees ? "DEG" : "RAD");
                break;
            case R.id.toggle:
                inverse = !inverse;
                sinButton.setText(inverse ? "sin⁻¹" : "sin");
                cosButton.setText(inverse ? "cos⁻¹" : "cos");
                tanButton.setText(inverse ? "tan⁻¹" : "tan");
                break;
            case R.id.history:
                if (history.isEmpty()) {
                    Toast.makeText(this, R.string.scientific_no_history, Toast.LENGTH_SHORT).show();
                } else {
                    // The items have no click listener, so the list is only for reading.
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.scientific_history)
                            .setItems(history.toArray(new String[0]), null)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                }
                break;
            default:
                break;
        }
    }

    private void append(String text) {
        expressionText.append(text);
    }

    /**
     * Ten significant digits, no trailing zeros, so sin 30° (0.49999999999999994) shows 0.5.
     */
    static String format(double value) {
        // E.g. 1÷0 gives infinity and log(-1) gives NaN; both end as the error text.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new ArithmeticException("no finite result");
        }
        // toPlainString never uses exponent form: 1E20 prints as 100000000000000000000.
        return BigDecimal.valueOf(value).round(new MathContext(10)).stripTrailingZeros().toPlainString();
    }

    /**
     * n! through CalculateFactorial, whose digits come least significant first. Past 170! a
     * double overflows, so only whole numbers from 0 to 170 have a result.
     */
    static double factorial(double n) {
        // E.g. 2.5!, (-1)! and 171! all throw.
        if (n < 0 || n > 170 || n != Math.floor(n)) {
            throw new ArithmeticException("factorial of " + n);
        }
        CalculateFactorial calculateFactorial = new CalculateFactorial();
        int[] digits = calculateFactorial.factorial((int) n);
        StringBuilder number = new StringBuilder();
        // Reverses the digits: for 5 the array begins 0, 2, 1 and the string becomes "120".
        for (int i = calculateFactorial.getDigitCount() - 1; i >= 0; i--) {
            number.append(digits[i]);
        }
        return Double.parseDouble(number.toString());
    }

    /**
     * Recursive descent over the keyed expression: + and - below × and ÷ (a number followed
     * directly by a bracket, π or a function multiplies too), then unary minus, then ^ (right
     * to left), then the postfix ! and ², then numbers, π, brackets and functions. Any fault,
     * an unmatched bracket among them, throws.
     */
    private static final class Parser {
        private final String text;
        private final boolean degrees;
        /**
         * Shared cursor into text; every method below advances it as it consumes characters.
         */
        private int pos = 0;

        Parser(String text, boolean degrees) {
            this.text = text;
            this.degrees = degrees;
        }

        double parse() {
            double value = expression();
            // Text left after a full expression is an error, e.g. "3)" stops at the ')'.
            if (pos < text.length()) {
                throw new IllegalArgumentException("unexpected '" + text.charAt(pos) + "'");
            }
            return value;
        }

        /**
         * Consumes c only on a match, so callers can test alternatives in turn.
         */
        private boolean eat(char c) {
            if (pos < text.length() && text.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        private double expression() {
            double value = term();
            while (true) {
                if (eat('+')) {
                    value += term();
                } else if (eat('-')) {
                    value -= term();
                } else {
                    return value;
                }
            }
        }

        private double term() {
            double value = factor();
            while (true) {
                if (eat('×')) {
                    value *= factor();
                } else if (eat('÷')) {
                    value /= factor();
                } else if (startsPrimary()) {
                    value *= factor();
                } else {
                    return value;
                }
            }
        }

        private double factor() {
            if (eat('-')) {
                // The unary sign sits above ^, so "-2^2" is -(2^2) = -4, while "2^-1" is 0.5
                // because the exponent is itself a factor.
                return -factor();
            }
            if (eat('+')) {
                return factor();
            }
            double value = postfix();
            if (eat('^')) {
                // Recursing into factor makes ^ group from the right: "2^3^2" is 2^9 = 512.
                value = Math.pow(value, factor());
            }
            return value;
        }

        private double postfix() {
            double value = primary();
            while (true) {
                if (eat('!')) {
                    // Postfix operators repeat and apply left to right: "3!²" is 36.
                    value = factorial(value);
                } else if (eat('²')) {
                    value = value * value;
                } else {
                    return value;
                }
            }
        }

        private boolean startsPrimary() {
            if (pos >= text.length()) {
                return false;
            }
            char c = text.charAt(pos);
            // Excludes + and -, so a sign after a number is read as addition or subtraction, not
            // as a multiplied operand.
            return Character.isDigit(c) || c == '.' || c == '(' || c == 'π' || function() != null;
        }

        private String function() {
            for (String function : FUNCTIONS) {
                if (text.startsWith(function, pos)) {
                    return function;
                }
            }
            return null;
        }

        private double primary() {
            if (eat('(')) {
                double value = expression();
                if (!eat(')')) {
                    throw new IllegalArgumentException("missing ')'");
                }
                return value;
            }
            if (eat('π')) {
                return Math.PI;
            }
            int start = pos;
            // Greedy scan of digits and dots; a malformed run such as "." makes parseDouble throw.
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                pos++;
            }
            if (pos > start) {
                return Double.parseDouble(text.substring(start, pos));
            }
            String function = function();
            if (function == null) {
                throw new IllegalArgumentException("unexpected end or character at " + pos);
            }
            // The argument is a single primary, not a whole factor: "sin30" works without
            // brackets, and in "sin(30)²" the square applies to the sine, giving 0.25.
            pos += function.length();
            double x = primary();
            switch (function) {
                case "sin": return Math.sin(degrees ? Math.toRadians(x) : x);
                case "cos": return Math.cos(degrees ? Math.toRadians(x) : x);
                case "tan": return Math.tan(degrees ? Math.toRadians(x) : x);
                // Inverse results come back in degrees in degree mode; inputs outside -1 to 1 for
                // asin and acos give NaN, which format rejects.
                case "sin⁻¹": return degrees ? Math.toDegrees(Math.asin(x)) : Math.asin(x);
                case "cos⁻¹": return degrees ? Math.toDegrees(Math.acos(x)) : Math.acos(x);
                case "tan⁻¹": return degrees ? Math.toDegrees(Math.atan(x)) : Math.atan(x);
                // Base-10 logarithm.
                case "log": return Math.log10(x);
                // Only "√" reaches this branch, since every other name in FUNCTIONS has its own
                // case.
                default: return Math.sqrt(x);
            }
        }
    }
}
