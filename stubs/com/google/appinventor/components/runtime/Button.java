// Stand-in for App Inventor's component runtime: an Android button that fires Click.
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;

public final class Button extends AndroidViewComponent {
    private static final Typeface[] TYPEFACES = {Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE};
    private static final int[] ALIGNMENTS = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};

    private final android.widget.Button view;
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor = 0xFFCCCCCC;
    private boolean showFeedback = true;
    private boolean bold;
    private boolean italic;
    private int typeface;

    public Button(ComponentContainer container) {
        super(container);
        view = new android.widget.Button(form);
        view.setAllCaps(false);
        view.setBackground(background);
        // Only Click is fired here; App Inventor's Button also raises LongClick, TouchDown,
        // TouchUp, GotFocus and LostFocus, which this stub never fires.
        view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
        paintBackground();
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void TextColor(int argb) {
        view.setTextColor(argb);
    }

    public void BackgroundColor(int argb) {
        backgroundColor = argb;
        paintBackground();
    }

    /** Shows a darker background while pressed. */
    public void ShowFeedback(boolean feedback) {
        showFeedback = feedback;
        paintBackground();
    }

    /** 0 default, 1 rounded, 2 rectangle. */
    public void Shape(int shape) {
        // App Inventor draws shape 3 as an oval; this stub gives it square corners, the same as 0
        // and 2.
        background.setCornerRadius(shape == 1 ? 24 : 0);
    }

    public void FontSize(float size) {
        view.setTextSize(size);
    }

    public void FontBold(boolean fontBold) {
        bold = fontBold;
        paintFont();
    }

    public void FontItalic(boolean fontItalic) {
        italic = fontItalic;
        paintFont();
    }

    /** 0 default, 1 sans serif, 2 serif, 3 monospace. */
    public void FontTypeface(int fontTypeface) {
        typeface = fontTypeface;
        paintFont();
    }

    /** 0 left, 1 centre, 2 right. */
    public void TextAlignment(int alignment) {
        view.setGravity(ALIGNMENTS[alignment] | Gravity.CENTER_VERTICAL);
    }

    public void Enabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    private void paintBackground() {
        int pressed = showFeedback ? (backgroundColor & 0xFF000000) | ((backgroundColor >> 1) & 0x7F7F7F) : backgroundColor;
        background.setColor(new ColorStateList(new int[][] {{android.R.attr.state_pressed}, {}}, new int[] {pressed, backgroundColor}));
    }

    private void paintFont() {
        view.setTypeface(Typeface.create(TYPEFACES[typeface], (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0)));
    }
}
