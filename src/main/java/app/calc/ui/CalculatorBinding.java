/*
 * Wraps the calculator layout's view tree in one object whose public final fields give direct
 * references to its buttons, rows, radio buttons and text views. A caller gets an instance either
 * by inflating the layout through inflate, or by handing an existing root to bind. Both paths end
 * in bind, which finds each required view by id under the root and fails fast if any is absent.
 * Once built, the object holds no other state and never changes; every field points into the same
 * view hierarchy that getRoot returns.
 */
package app.calc.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvitec.tools.R;
import widget.autofit.AutoFitTextView;

/**
 * Immutable holder: every field is assigned once in the private constructor, and only bind calls
 * that constructor, so an instance exists only after all required lookups have succeeded.
 */
public final class CalculatorBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy; bind casts the given root to LinearLayout, so the layout's
   * root element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields declared as View expose only the View API, so text or other Button methods on them need
   * a cast by the caller, while fields declared as Button can be used as such directly.
   */
  @NonNull
  public final View btn2nd;

  /**
   * Declared as Button, so bind's lookup fails with a cast error, not the missing-view exception,
   * if the view with this id is some other kind of View.
   */
  @NonNull
  public final Button btnAnd;

  @NonNull
  public final View btnCos;

  @NonNull
  public final View btnDegRad;

  @NonNull
  public final View btnE;

  @NonNull
  public final View btnFac;

  @NonNull
  public final View btnLeftP;

  @NonNull
  public final View btnLeftP2;

  @NonNull
  public final Button btnLeftShift;

  @NonNull
  public final View btnLg;

  @NonNull
  public final View btnLn;

  @NonNull
  public final View btnNegate;

  @NonNull
  public final Button btnNot;

  @NonNull
  public final Button btnOr;

  @NonNull
  public final View btnPadAc;

  @NonNull
  public final View btnPadDel;

  @NonNull
  public final View btnPadDiv;

  @NonNull
  public final View btnPadDot;

  @NonNull
  public final View btnPadEqual;

  @NonNull
  public final View btnPadExpandCollapse;

  @NonNull
  public final View btnPadMinus;

  @NonNull
  public final View btnPadMul;

  /**
   * Digit buttons 0 to 9 and, further down, A to F each get their own field rather than an array,
   * so code that walks all digits has to list them by name.
   */
  @NonNull
  public final Button btnPadNumber0;

  @NonNull
  public final Button btnPadNumber1;

  @NonNull
  public final Button btnPadNumber2;

  @NonNull
  public final Button btnPadNumber3;

  @NonNull
  public final Button btnPadNumber4;

  @NonNull
  public final Button btnPadNumber5;

  @NonNull
  public final Button btnPadNumber6;

  @NonNull
  public final Button btnPadNumber7;

  @NonNull
  public final Button btnPadNumber8;

  @NonNull
  public final Button btnPadNumber9;

  /**
   * The letter digit buttons sit beside the decimal ones in the same binding; whether they are
   * shown or enabled is left to the code that uses the binding.
   */
  @NonNull
  public final Button btnPadNumberA;

  @NonNull
  public final Button btnPadNumberB;

  @NonNull
  public final Button btnPadNumberC;

  @NonNull
  public final Button btnPadNumberD;

  @NonNull
  public final Button btnPadNumberE;

  @NonNull
  public final Button btnPadNumberF;

  @NonNull
  public final View btnPadPercent;

  @NonNull
  public final View btnPadPlus;

  @NonNull
  public final View btnPi;

  @NonNull
  public final View btnPow;

  @NonNull
  public final View btnRightP;

  @NonNull
  public final View btnRightP2;

  @NonNull
  public final Button btnRightShift;

  @NonNull
  public final Button btnRightShiftUnsigned;

  @NonNull
  public final View btnRpc;

  @NonNull
  public final View btnSin;

  @NonNull
  public final View btnSqrt;

  @NonNull
  public final View btnTan;

  @NonNull
  public final Button btnXor;

  /**
   * Container whose children include the radio buttons and text views further down that share the
   * binary_conversion or bin/dec/hex/oct naming.
   */
  @NonNull
  public final LinearLayout layoutBinaryConversion;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutHistory;

  /**
   * Refers to the same object as rootView, because bind casts the root rather than looking this id
   * up; hiding or changing it affects the whole layout.
   */
  @NonNull
  public final LinearLayout layoutCalc;

  @NonNull
  public final LinearLayout layoutRow1;

  /**
   * The two programmer rows are separate containers from rows 1 to 7, so each can be shown or
   * hidden without touching the standard rows.
   */
  @NonNull
  public final LinearLayout layoutRow1Programmer;

  @NonNull
  public final LinearLayout layoutRow2;

  @NonNull
  public final LinearLayout layoutRow2Programmer;

  @NonNull
  public final LinearLayout layoutRow3;

  @NonNull
  public final LinearLayout layoutRow4;

  @NonNull
  public final LinearLayout layoutRow5;

  @NonNull
  public final LinearLayout layoutRow6;

  @NonNull
  public final LinearLayout layoutRow7;

  /**
   * The only ScrollView in the binding; the lookup fails with a cast error if the view with this
   * id is of another type.
   */
  @NonNull
  public final ScrollView layoutTop;

  /**
   * The four radio buttons are plain fields; this binding sets up no grouping or check listener,
   * so any exclusive-choice behaviour comes from the layout or from the caller.
   */
  @NonNull
  public final RadioButton radioBinaryConversionBin;

  @NonNull
  public final RadioButton radioBinaryConversionDec;

  @NonNull
  public final RadioButton radioBinaryConversionHex;

  @NonNull
  public final RadioButton radioBinaryConversionOct;

  @NonNull
  public final TextView textBin;

  @NonNull
  public final TextView textDec;

  @NonNull
  public final TextView textHex;

  /**
   * Typed as AutoFitTextView, so the view with this id in the layout has to be that widget or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final AutoFitTextView textMain;

  @NonNull
  public final AutoFitTextView textMainPreResult;

  @NonNull
  public final TextView textOct;

  /**
   * Parameter order is the contract with the single call in bind; adding a view means adding a
   * field, a parameter here, a lookup in bind and an argument in the matching position there.
   */
  private CalculatorBinding(@NonNull LinearLayout rootView, @NonNull View btn2nd,
      @NonNull Button btnAnd, @NonNull View btnCos, @NonNull View btnDegRad, @NonNull View btnE,
      @NonNull View btnFac, @NonNull View btnLeftP, @NonNull View btnLeftP2,
      @NonNull Button btnLeftShift, @NonNull View btnLg, @NonNull View btnLn,
      @NonNull View btnNegate, @NonNull Button btnNot, @NonNull Button btnOr, @NonNull View btnPadAc,
      @NonNull View btnPadDel, @NonNull View btnPadDiv, @NonNull View btnPadDot,
      @NonNull View btnPadEqual, @NonNull View btnPadExpandCollapse, @NonNull View btnPadMinus,
      @NonNull View btnPadMul, @NonNull Button btnPadNumber0, @NonNull Button btnPadNumber1,
      @NonNull Button btnPadNumber2, @NonNull Button btnPadNumber3, @NonNull Button btnPadNumber4,
      @NonNull Button btnPadNumber5, @NonNull Button btnPadNumber6, @NonNull Button btnPadNumber7,
      @NonNull Button btnPadNumber8, @NonNull Button btnPadNumber9, @NonNull Button btnPadNumberA,
      @NonNull Button btnPadNumberB, @NonNull Button btnPadNumberC, @NonNull Button btnPadNumberD,
      @NonNull Button btnPadNumberE, @NonNull Button btnPadNumberF, @NonNull View btnPadPercent,
      @NonNull View btnPadPlus, @NonNull View btnPi, @NonNull View btnPow, @NonNull View btnRightP,
      @NonNull View btnRightP2, @NonNull Button btnRightShift,
      @NonNull Button btnRightShiftUnsigned, @NonNull View btnRpc, @NonNull View btnSin,
      @NonNull View btnSqrt, @NonNull View btnTan, @NonNull Button btnXor,
      @NonNull LinearLayout layoutBinaryConversion, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutHistory, @NonNull LinearLayout layoutCalc,
      @NonNull LinearLayout layoutRow1, @NonNull LinearLayout layoutRow1Programmer,
      @NonNull LinearLayout layoutRow2, @NonNull LinearLayout layoutRow2Programmer,
      @NonNull LinearLayout layoutRow3, @NonNull LinearLayout layoutRow4,
      @NonNull LinearLayout layoutRow5, @NonNull LinearLayout layoutRow6,
      @NonNull LinearLayout layoutRow7, @NonNull ScrollView layoutTop,
      @NonNull RadioButton radioBinaryConversionBin, @NonNull RadioButton radioBinaryConversionDec,
      @NonNull RadioButton radioBinaryConversionHex, @NonNull RadioButton radioBinaryConversionOct,
      @NonNull TextView textBin, @NonNull TextView textDec, @NonNull TextView textHex,
      @NonNull AutoFitTextView textMain, @NonNull AutoFitTextView textMainPreResult,
      @NonNull TextView textOct) {
    // Plain reference copies: the binding holds the same view objects that live in the hierarchy,
    // so changes made through a field show on screen at once.
    this.rootView = rootView;
    this.btn2nd = btn2nd;
    this.btnAnd = btnAnd;
    this.btnCos = btnCos;
    this.btnDegRad = btnDegRad;
    this.btnE = btnE;
    this.btnFac = btnFac;
    this.btnLeftP = btnLeftP;
    this.btnLeftP2 = btnLeftP2;
    this.btnLeftShift = btnLeftShift;
    this.btnLg = btnLg;
    this.btnLn = btnLn;
    this.btnNegate = btnNegate;
    this.btnNot = btnNot;
    this.btnOr = btnOr;
    this.btnPadAc = btnPadAc;
    this.btnPadDel = btnPadDel;
    this.btnPadDiv = btnPadDiv;
    this.btnPadDot = btnPadDot;
    this.btnPadEqual = btnPadEqual;
    this.btnPadExpandCollapse = btnPadExpandCollapse;
    this.btnPadMinus = btnPadMinus;
    this.btnPadMul = btnPadMul;
    this.btnPadNumber0 = btnPadNumber0;
    this.btnPadNumber1 = btnPadNumber1;
    this.btnPadNumber2 = btnPadNumber2;
    this.btnPadNumber3 = btnPadNumber3;
    this.btnPadNumber4 = btnPadNumber4;
    this.btnPadNumber5 = btnPadNumber5;
    this.btnPadNumber6 = btnPadNumber6;
    this.btnPadNumber7 = btnPadNumber7;
    this.btnPadNumber8 = btnPadNumber8;
    this.btnPadNumber9 = btnPadNumber9;
    this.btnPadNumberA = btnPadNumberA;
    this.btnPadNumberB = btnPadNumberB;
    this.btnPadNumberC = btnPadNumberC;
    this.btnPadNumberD = btnPadNumberD;
    this.btnPadNumberE = btnPadNumberE;
    this.btnPadNumberF = btnPadNumberF;
    this.btnPadPercent = btnPadPercent;
    this.btnPadPlus = btnPadPlus;
    this.btnPi = btnPi;
    this.btnPow = btnPow;
    this.btnRightP = btnRightP;
    this.btnRightP2 = btnRightP2;
    this.btnRightShift = btnRightShift;
    this.btnRightShiftUnsigned = btnRightShiftUnsigned;
    this.btnRpc = btnRpc;
    this.btnSin = btnSin;
    this.btnSqrt = btnSqrt;
    this.btnTan = btnTan;
    this.btnXor = btnXor;
    this.layoutBinaryConversion = layoutBinaryConversion;
    this.layoutBottom = layoutBottom;
    this.layoutHistory = layoutHistory;
    this.layoutCalc = layoutCalc;
    this.layoutRow1 = layoutRow1;
    this.layoutRow1Programmer = layoutRow1Programmer;
    this.layoutRow2 = layoutRow2;
    this.layoutRow2Programmer = layoutRow2Programmer;
    this.layoutRow3 = layoutRow3;
    this.layoutRow4 = layoutRow4;
    this.layoutRow5 = layoutRow5;
    this.layoutRow6 = layoutRow6;
    this.layoutRow7 = layoutRow7;
    this.layoutTop = layoutTop;
    this.radioBinaryConversionBin = radioBinaryConversionBin;
    this.radioBinaryConversionDec = radioBinaryConversionDec;
    this.radioBinaryConversionHex = radioBinaryConversionHex;
    this.radioBinaryConversionOct = radioBinaryConversionOct;
    this.textBin = textBin;
    this.textDec = textDec;
    this.textHex = textHex;
    this.textMain = textMain;
    this.textMainPreResult = textMainPreResult;
    this.textOct = textOct;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the LayoutInflater cannot build layout params for the root and its
   * layout_ attributes are ignored until the root is added to some parent.
   */
  @NonNull
  public static CalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves two roles: it supplies layout params during inflation, and, when
   * attachToParent is true, it also receives the new root; callers that pass true must also pass a
   * parent.
   */
  @NonNull
  public static CalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, because LayoutInflater would return the parent
    // instead of the layout root when attaching, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.layout_calc, parent, false);
    // Adding the root by hand after inflation keeps the return value pointing at the layout root
    // while still giving the same attached result.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is the last step, so the returned object reflects the views exactly as inflated,
    // whether or not they were attached.
    return bind(root);
  }

  /**
   * Works for any root that already holds this layout, not only one that was just inflated; the
   * root must be a LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static CalculatorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block turns each failed lookup into a jump past the return to the throw at the
    // end; since id is set before each lookup, it still holds the id that failed. For example, if
    // btn_cos is absent, the break leaves id equal to R.id.btn_cos and the message names that
    // entry.
    missingId: {
      id = R.id.btn_2nd;
      // findViewById searches the root and all its descendants, so a view counts as present at any
      // depth, and the first match in the tree is the one returned.
      View btn2nd = rootView.findViewById(id);
      if (btn2nd == null) {
        break missingId;
      }

      id = R.id.btn_and;
      // The generic findViewById result is cast on assignment, so a view that exists but has the
      // wrong class throws ClassCastException here, not the missing-view exception.
      Button btnAnd = rootView.findViewById(id);
      if (btnAnd == null) {
        break missingId;
      }

      id = R.id.btn_cos;
      View btnCos = rootView.findViewById(id);
      if (btnCos == null) {
        break missingId;
      }

      id = R.id.btn_deg_rad;
      View btnDegRad = rootView.findViewById(id);
      if (btnDegRad == null) {
        break missingId;
      }

      id = R.id.btn_e;
      View btnE = rootView.findViewById(id);
      if (btnE == null) {
        break missingId;
      }

      id = R.id.btn_fac;
      View btnFac = rootView.findViewById(id);
      if (btnFac == null) {
        break missingId;
      }

      id = R.id.btn_left_p;
      View btnLeftP = rootView.findViewById(id);
      if (btnLeftP == null) {
        break missingId;
      }

      id = R.id.btn_left_p_2;
      View btnLeftP2 = rootView.findViewById(id);
      if (btnLeftP2 == null) {
        break missingId;
      }

      id = R.id.btn_left_shift;
      Button btnLeftShift = rootView.findViewById(id);
      if (btnLeftShift == null) {
        break missingId;
      }

      id = R.id.btn_lg;
      View btnLg = rootView.findViewById(id);
      if (btnLg == null) {
        break missingId;
      }

      id = R.id.btn_ln;
      View btnLn = rootView.findViewById(id);
      if (btnLn == null) {
        break missingId;
      }

      id = R.id.btn_negate;
      View btnNegate = rootView.findViewById(id);
      if (btnNegate == null) {
        break missingId;
      }

      id = R.id.btn_not;
      Button btnNot = rootView.findViewById(id);
      if (btnNot == null) {
        break missingId;
      }

      id = R.id.btn_or;
      Button btnOr = rootView.findViewById(id);
      if (btnOr == null) {
        break missingId;
      }

      id = R.id.btn_pad_ac;
      View btnPadAc = rootView.findViewById(id);
      if (btnPadAc == null) {
        break missingId;
      }

      id = R.id.btn_pad_del;
      View btnPadDel = rootView.findViewById(id);
      if (btnPadDel == null) {
        break missingId;
      }

      id = R.id.btn_pad_div;
      View btnPadDiv = rootView.findViewById(id);
      if (btnPadDiv == null) {
        break missingId;
      }

      id = R.id.btn_pad_dot;
      View btnPadDot = rootView.findViewById(id);
      if (btnPadDot == null) {
        break missingId;
      }

      id = R.id.btn_pad_equal;
      View btnPadEqual = rootView.findViewById(id);
      if (btnPadEqual == null) {
        break missingId;
      }

      id = R.id.btn_pad_expand_collapse;
      View btnPadExpandCollapse = rootView.findViewById(id);
      if (btnPadExpandCollapse == null) {
        break missingId;
      }

      id = R.id.btn_pad_minus;
      View btnPadMinus = rootView.findViewById(id);
      if (btnPadMinus == null) {
        break missingId;
      }

      id = R.id.btn_pad_mul;
      View btnPadMul = rootView.findViewById(id);
      if (btnPadMul == null) {
        break missingId;
      }

      // The digit lookups run in a fixed order, so when more than one digit is absent only the
      // first one, counted from 0 upward, is reported.
      id = R.id.btn_pad_number_0;
      Button btnPadNumber0 = rootView.findViewById(id);
      if (btnPadNumber0 == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_1;
      Button btnPadNumber1 = rootView.findViewById(id);
      if (btnPadNumber1 == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_2;
      Button btnPadNumber2 = rootView.findViewById(id);
      if (btnPadNumber2 == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_3;
      Button btnPadNumber3 = rootView.findViewById(id);
      if (btnPadNumber3 == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_4;
      Button btnPadNumber4 = rootView.findViewById(id);
      if (btnPadNumber4 == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_5;
      Button btnPadNumber5 = rootView.findViewById(id);
      if (btnPadNumber5 == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_6;
      Button btnPadNumber6 = rootView.findViewById(id);
      if (btnPadNumber6 == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_7;
      Button btnPadNumber7 = rootView.findViewById(id);
      if (btnPadNumber7 == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_8;
      Button btnPadNumber8 = rootView.findViewById(id);
      if (btnPadNumber8 == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_9;
      Button btnPadNumber9 = rootView.findViewById(id);
      if (btnPadNumber9 == null) {
        break missingId;
      }

      // Letter digits are checked after 9, so a layout with none of them fails on btn_pad_number_A
      // and names that id.
      id = R.id.btn_pad_number_A;
      Button btnPadNumberA = rootView.findViewById(id);
      if (btnPadNumberA == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_B;
      Button btnPadNumberB = rootView.findViewById(id);
      if (btnPadNumberB == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_C;
      Button btnPadNumberC = rootView.findViewById(id);
      if (btnPadNumberC == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_D;
      Button btnPadNumberD = rootView.findViewById(id);
      if (btnPadNumberD == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_E;
      Button btnPadNumberE = rootView.findViewById(id);
      if (btnPadNumberE == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_F;
      Button btnPadNumberF = rootView.findViewById(id);
      if (btnPadNumberF == null) {
        break missingId;
      }

      id = R.id.btn_pad_percent;
      View btnPadPercent = rootView.findViewById(id);
      if (btnPadPercent == null) {
        break missingId;
      }

      id = R.id.btn_pad_plus;
      View btnPadPlus = rootView.findViewById(id);
      if (btnPadPlus == null) {
        break missingId;
      }

      id = R.id.btn_pi;
      View btnPi = rootView.findViewById(id);
      if (btnPi == null) {
        break missingId;
      }

      id = R.id.btn_pow;
      View btnPow = rootView.findViewById(id);
      if (btnPow == null) {
        break missingId;
      }

      id = R.id.btn_right_p;
      View btnRightP = rootView.findViewById(id);
      if (btnRightP == null) {
        break missingId;
      }

      id = R.id.btn_right_p_2;
      View btnRightP2 = rootView.findViewById(id);
      if (btnRightP2 == null) {
        break missingId;
      }

      id = R.id.btn_right_shift;
      Button btnRightShift = rootView.findViewById(id);
      if (btnRightShift == null) {
        break missingId;
      }

      id = R.id.btn_right_shift_unsigned;
      Button btnRightShiftUnsigned = rootView.findViewById(id);
      if (btnRightShiftUnsigned == null) {
        break missingId;
      }

      id = R.id.btn_rpc;
      View btnRpc = rootView.findViewById(id);
      if (btnRpc == null) {
        break missingId;
      }

      id = R.id.btn_sin;
      View btnSin = rootView.findViewById(id);
      if (btnSin == null) {
        break missingId;
      }

      id = R.id.btn_sqrt;
      View btnSqrt = rootView.findViewById(id);
      if (btnSqrt == null) {
        break missingId;
      }

      id = R.id.btn_tan;
      View btnTan = rootView.findViewById(id);
      if (btnTan == null) {
        break missingId;
      }

      id = R.id.btn_xor;
      Button btnXor = rootView.findViewById(id);
      if (btnXor == null) {
        break missingId;
      }

      // Container lookups follow the buttons, so any missing button is reported before a missing
      // layout.
      id = R.id.layout_binary_conversion;
      LinearLayout layoutBinaryConversion = rootView.findViewById(id);
      if (layoutBinaryConversion == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_history;
      LinearLayout layoutHistory = rootView.findViewById(id);
      if (layoutHistory == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself stands for layout_calc, and id keeps its
      // previous value here, so this step can never be the one named in the missing-view message.
      LinearLayout layoutCalc = (LinearLayout) rootView;

      id = R.id.layout_row_1;
      LinearLayout layoutRow1 = rootView.findViewById(id);
      if (layoutRow1 == null) {
        break missingId;
      }

      id = R.id.layout_row_1_programmer;
      LinearLayout layoutRow1Programmer = rootView.findViewById(id);
      if (layoutRow1Programmer == null) {
        break missingId;
      }

      id = R.id.layout_row_2;
      LinearLayout layoutRow2 = rootView.findViewById(id);
      if (layoutRow2 == null) {
        break missingId;
      }

      id = R.id.layout_row_2_programmer;
      LinearLayout layoutRow2Programmer = rootView.findViewById(id);
      if (layoutRow2Programmer == null) {
        break missingId;
      }

      id = R.id.layout_row_3;
      LinearLayout layoutRow3 = rootView.findViewById(id);
      if (layoutRow3 == null) {
        break missingId;
      }

      id = R.id.layout_row_4;
      LinearLayout layoutRow4 = rootView.findViewById(id);
      if (layoutRow4 == null) {
        break missingId;
      }

      id = R.id.layout_row_5;
      LinearLayout layoutRow5 = rootView.findViewById(id);
      if (layoutRow5 == null) {
        break missingId;
      }

      id = R.id.layout_row_6;
      LinearLayout layoutRow6 = rootView.findViewById(id);
      if (layoutRow6 == null) {
        break missingId;
      }

      id = R.id.layout_row_7;
      LinearLayout layoutRow7 = rootView.findViewById(id);
      if (layoutRow7 == null) {
        break missingId;
      }

      // A view with this id that is not a ScrollView fails the cast on assignment instead of being
      // treated as missing.
      id = R.id.layout_top;
      ScrollView layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // Each radio button is required on its own; a layout that has the container but lacks one of
      // them still fails.
      id = R.id.radio_binary_conversion_bin;
      RadioButton radioBinaryConversionBin = rootView.findViewById(id);
      if (radioBinaryConversionBin == null) {
        break missingId;
      }

      id = R.id.radio_binary_conversion_dec;
      RadioButton radioBinaryConversionDec = rootView.findViewById(id);
      if (radioBinaryConversionDec == null) {
        break missingId;
      }

      id = R.id.radio_binary_conversion_hex;
      RadioButton radioBinaryConversionHex = rootView.findViewById(id);
      if (radioBinaryConversionHex == null) {
        break missingId;
      }

      id = R.id.radio_binary_conversion_oct;
      RadioButton radioBinaryConversionOct = rootView.findViewById(id);
      if (radioBinaryConversionOct == null) {
        break missingId;
      }

      id = R.id.text_bin;
      TextView textBin = rootView.findViewById(id);
      if (textBin == null) {
        break missingId;
      }

      id = R.id.text_dec;
      TextView textDec = rootView.findViewById(id);
      if (textDec == null) {
        break missingId;
      }

      id = R.id.text_hex;
      TextView textHex = rootView.findViewById(id);
      if (textHex == null) {
        break missingId;
      }

      // Both main text views must be AutoFitTextView; a plain TextView with this id causes
      // ClassCastException.
      id = R.id.text_main;
      AutoFitTextView textMain = rootView.findViewById(id);
      if (textMain == null) {
        break missingId;
      }

      id = R.id.text_main_pre_result;
      AutoFitTextView textMainPreResult = rootView.findViewById(id);
      if (textMainPreResult == null) {
        break missingId;
      }

      id = R.id.text_oct;
      TextView textOct = rootView.findViewById(id);
      if (textOct == null) {
        break missingId;
      }

      // Reached only when all lookups have returned non-null; the root is cast again because bind
      // takes a View, and the arguments must follow the constructor's parameter order exactly.
      return new CalculatorBinding((LinearLayout) rootView, btn2nd, btnAnd, btnCos, btnDegRad, btnE,
          btnFac, btnLeftP, btnLeftP2, btnLeftShift, btnLg, btnLn, btnNegate, btnNot, btnOr,
          btnPadAc, btnPadDel, btnPadDiv, btnPadDot, btnPadEqual, btnPadExpandCollapse, btnPadMinus,
          btnPadMul, btnPadNumber0, btnPadNumber1, btnPadNumber2, btnPadNumber3, btnPadNumber4,
          btnPadNumber5, btnPadNumber6, btnPadNumber7, btnPadNumber8, btnPadNumber9, btnPadNumberA,
          btnPadNumberB, btnPadNumberC, btnPadNumberD, btnPadNumberE, btnPadNumberF, btnPadPercent,
          btnPadPlus, btnPi, btnPow, btnRightP, btnRightP2, btnRightShift, btnRightShiftUnsigned,
          btnRpc, btnSin, btnSqrt, btnTan, btnXor, layoutBinaryConversion, layoutBottom,
          layoutHistory, layoutCalc, layoutRow1, layoutRow1Programmer, layoutRow2,
          layoutRow2Programmer, layoutRow3, layoutRow4, layoutRow5, layoutRow6, layoutRow7,
          layoutTop, radioBinaryConversionBin, radioBinaryConversionDec, radioBinaryConversionHex,
          radioBinaryConversionOct, textBin, textDec, textHex, textMain, textMainPreResult,
          textOct);
    }
    // Reached only by a break; Resources.getResourceName turns the integer id into its full
    // package:type/entry name, which is easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the id name, rather than a binding with a null field, so the
    // @NonNull promise on every field holds for each instance that is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
