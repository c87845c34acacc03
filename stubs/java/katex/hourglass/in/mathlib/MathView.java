/* Stand-in for the KaTeX MathView (katex.hourglass.in.mathlib), a WebView renderer that no registry serves: it shows the given text as it is, unrendered. */
package katex.hourglass.in.mathlib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MathView extends AppCompatTextView {

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayText(String formulaText) {
        setText(formulaText);
    }
}
