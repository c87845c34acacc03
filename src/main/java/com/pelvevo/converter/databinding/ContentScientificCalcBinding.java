/*
 * Holds direct references to every control of the scientific calculator layout: two text fields
 * and the keypad buttons, covering digits, operators, brackets, trig, log and power functions, and
 * mode, history and toggle keys. Callers get an instance through either inflate overload, which
 * inflates the layout and hands its top view to bind, or by calling bind on a view that already
 * exists. bind resolves each child by resource ID in a fixed order, then builds the immutable
 * instance in one constructor call or throws naming the first absent ID. getRoot then exposes the
 * LinearLayout that holds these controls.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class ContentScientificCalcBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; it is not looked up, only cast, and is exposed through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the private constructor, so each reference
   * stays tied to the hierarchy given to bind; inflating again yields a new instance rather than
   * updating this one.
   */
  @NonNull
  public final AppCompatButton backSpace;

  @NonNull
  public final AppCompatButton clear;

  @NonNull
  public final AppCompatButton closeBracket;

  @NonNull
  public final AppCompatButton cos;

  @NonNull
  public final AppCompatButton divide;

  @NonNull
  public final AppCompatButton dot;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final AppCompatButton equal;

  @NonNull
  public final AppCompatButton factorial;

  @NonNull
  public final AppCompatButton history;

  @NonNull
  public final AppCompatButton log;

  @NonNull
  public final AppCompatButton minus;

  @NonNull
  public final AppCompatButton mode;

  @NonNull
  public final AppCompatButton multiply;

  @NonNull
  public final AppCompatButton num0;

  @NonNull
  public final AppCompatButton num1;

  @NonNull
  public final AppCompatButton num2;

  @NonNull
  public final AppCompatButton num3;

  @NonNull
  public final AppCompatButton num4;

  @NonNull
  public final AppCompatButton num5;

  @NonNull
  public final AppCompatButton num6;

  @NonNull
  public final AppCompatButton num7;

  @NonNull
  public final AppCompatButton num8;

  @NonNull
  public final AppCompatButton num9;

  @NonNull
  public final AppCompatButton openBracket;

  @NonNull
  public final AppCompatButton pi;

  @NonNull
  public final AppCompatButton plus;

  @NonNull
  public final AppCompatButton posneg;

  @NonNull
  public final AppCompatButton sin;

  @NonNull
  public final AppCompatButton sqrt;

  @NonNull
  public final AppCompatButton square;

  @NonNull
  public final AppCompatButton tan;

  @NonNull
  public final AppCompatButton toggle;

  @NonNull
  public final AppCompatButton xpowy;

  /**
   * Private, so instances only come from bind, which has already proved every argument non-null;
   * the argument order at that single call must match this list, because most parameters share the
   * type AppCompatButton and a swapped pair would still compile.
   */
  private ContentScientificCalcBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton backSpace, @NonNull AppCompatButton clear,
      @NonNull AppCompatButton closeBracket, @NonNull AppCompatButton cos,
      @NonNull AppCompatButton divide, @NonNull AppCompatButton dot, @NonNull EditText editText,
      @NonNull EditText editText2, @NonNull AppCompatButton equal,
      @NonNull AppCompatButton factorial, @NonNull AppCompatButton history,
      @NonNull AppCompatButton log, @NonNull AppCompatButton minus, @NonNull AppCompatButton mode,
      @NonNull AppCompatButton multiply, @NonNull AppCompatButton num0,
      @NonNull AppCompatButton num1, @NonNull AppCompatButton num2, @NonNull AppCompatButton num3,
      @NonNull AppCompatButton num4, @NonNull AppCompatButton num5, @NonNull AppCompatButton num6,
      @NonNull AppCompatButton num7, @NonNull AppCompatButton num8, @NonNull AppCompatButton num9,
      @NonNull AppCompatButton openBracket, @NonNull AppCompatButton pi,
      @NonNull AppCompatButton plus, @NonNull AppCompatButton posneg, @NonNull AppCompatButton sin,
      @NonNull AppCompatButton sqrt, @NonNull AppCompatButton square, @NonNull AppCompatButton tan,
      @NonNull AppCompatButton toggle, @NonNull AppCompatButton xpowy) {
    this.rootView = rootView;
    this.backSpace = backSpace;
    this.clear = clear;
    this.closeBracket = closeBracket;
    this.cos = cos;
    this.divide = divide;
    this.dot = dot;
    this.editText = editText;
    this.editText2 = editText2;
    this.equal = equal;
    this.factorial = factorial;
    this.history = history;
    this.log = log;
    this.minus = minus;
    this.mode = mode;
    this.multiply = multiply;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.openBracket = openBracket;
    this.pi = pi;
    this.plus = plus;
    this.posneg = posneg;
    this.sin = sin;
    this.sqrt = sqrt;
    this.square = square;
    this.tan = tan;
    this.toggle = toggle;
    this.xpowy = xpowy;
  }

  /**
   * Satisfies ViewBinding with a LinearLayout return type, so callers can use the root's
   * LinearLayout API without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has no container to build layout parameters for the root,
   * and the layout attributes on the root element are not applied.
   */
  @NonNull
  public static ContentScientificCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScientificCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the call returns the layout's own top view rather than the parent,
    // which bind needs for its cast; the parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.content_scientific_calc, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true the caller must
    // supply a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation runs after any attachment, so a missing child throws with the view already added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected IDs, for example one inflated elsewhere;
   * lookups search the views under rootView, and rootView itself must be a LinearLayout.
   */
  @NonNull
  public static ContentScientificCalcBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup, so a null result breaks with id holding that exact resource;
      // if backSpace, clear and closeBracket were found but cos was absent, id equals R.id.cos at
      // the break.
      id = R.id.backSpace;
      AppCompatButton backSpace = ViewBindings.findChildViewById(rootView, id);
      if (backSpace == null) {
        break missingId;
      }

      id = R.id.clear;
      AppCompatButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.closeBracket;
      AppCompatButton closeBracket = ViewBindings.findChildViewById(rootView, id);
      if (closeBracket == null) {
        break missingId;
      }

      id = R.id.cos;
      AppCompatButton cos = ViewBindings.findChildViewById(rootView, id);
      if (cos == null) {
        break missingId;
      }

      id = R.id.divide;
      AppCompatButton divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.dot;
      AppCompatButton dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type EditText decides the cast; a view with
      // this ID but an unrelated type fails with ClassCastException, not the missing-view message.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.equal;
      AppCompatButton equal = ViewBindings.findChildViewById(rootView, id);
      if (equal == null) {
        break missingId;
      }

      id = R.id.factorial;
      AppCompatButton factorial = ViewBindings.findChildViewById(rootView, id);
      if (factorial == null) {
        break missingId;
      }

      id = R.id.history;
      AppCompatButton history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.log;
      AppCompatButton log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.minus;
      AppCompatButton minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.mode;
      AppCompatButton mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.multiply;
      AppCompatButton multiply = ViewBindings.findChildViewById(rootView, id);
      if (multiply == null) {
        break missingId;
      }

      // Digits are checked num0 through num9, following the alphabetical order by field name used
      // for the whole sequence, so the reported ID is the alphabetically first absent one, not
      // necessarily the first in layout order.
      id = R.id.num0;
      AppCompatButton num0 = ViewBindings.findChildViewById(rootView, id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num1;
      AppCompatButton num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      AppCompatButton num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      AppCompatButton num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      AppCompatButton num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      AppCompatButton num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      AppCompatButton num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      AppCompatButton num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      AppCompatButton num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      AppCompatButton num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.openBracket;
      AppCompatButton openBracket = ViewBindings.findChildViewById(rootView, id);
      if (openBracket == null) {
        break missingId;
      }

      id = R.id.pi;
      AppCompatButton pi = ViewBindings.findChildViewById(rootView, id);
      if (pi == null) {
        break missingId;
      }

      id = R.id.plus;
      AppCompatButton plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.posneg;
      AppCompatButton posneg = ViewBindings.findChildViewById(rootView, id);
      if (posneg == null) {
        break missingId;
      }

      id = R.id.sin;
      AppCompatButton sin = ViewBindings.findChildViewById(rootView, id);
      if (sin == null) {
        break missingId;
      }

      id = R.id.sqrt;
      AppCompatButton sqrt = ViewBindings.findChildViewById(rootView, id);
      if (sqrt == null) {
        break missingId;
      }

      id = R.id.square;
      AppCompatButton square = ViewBindings.findChildViewById(rootView, id);
      if (square == null) {
        break missingId;
      }

      id = R.id.tan;
      AppCompatButton tan = ViewBindings.findChildViewById(rootView, id);
      if (tan == null) {
        break missingId;
      }

      id = R.id.toggle;
      AppCompatButton toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every control was found.
      id = R.id.xpowy;
      AppCompatButton xpowy = ViewBindings.findChildViewById(rootView, id);
      if (xpowy == null) {
        break missingId;
      }

      // Every local here is non-null; the LinearLayout cast runs only after all lookups succeed,
      // so a missing child is reported before a wrong root type.
      return new ContentScientificCalcBinding((LinearLayout) rootView, backSpace, clear,
          closeBracket, cos, divide, dot, editText, editText2, equal, factorial, history, log,
          minus, mode, multiply, num0, num1, num2, num3, num4, num5, num6, num7, num8, num9,
          openBracket, pi, plus, posneg, sin, sqrt, square, tan, toggle, xpowy);
    }
    // getResourceName gives the package:type/entry form of the numeric ID, for example a name
    // ending in id/cos, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need not catch it, and a layout that lacks a control
    // fails at bind time instead of on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
