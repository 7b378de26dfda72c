package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity = 0;

    public GravityLayoutParams() {
        // -2 is WRAP_CONTENT, so the view wraps its content in both dimensions.
        super(-2, -2);
        this.gravity = 8388627;
    }

    /**
     * Gravity stays 0 when converting from plain ViewGroup params.
     */
    public GravityLayoutParams(ViewGroup.LayoutParams params) {
        super(params);
    }

    public GravityLayoutParams(GravityLayoutParams other) {
        super((ViewGroup.MarginLayoutParams) other);
        this.gravity = 0;
        this.gravity = other.gravity;
    }

    public GravityLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gravity = 0;

        // Reads attribute index 0, defaulting to 0 when it is absent. The TypedArray must be
        // recycled after reading.
        TypedArray a = context.obtainStyledAttributes(attrs, GravityAttrs.STYLEABLE);
        this.gravity = a.getInt(0, 0);
        a.recycle();
    }
}
