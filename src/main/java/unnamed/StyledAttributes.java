/*
 * Serves three separate roles through the untyped fields source and target, whose types depend on
 * the constructor. Built with a Context and a TypedArray, it reads view attributes. Built with a
 * zw and a zt, it adapts the observer to a zv and dispatches lifecycle events while tracking
 * currentState. Built with a zx, it posts aau runnables to a main-looper Handler. Each method
 * casts the fields to its own role's types, so calling it in another role throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import java.lang.reflect.Constructor;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.comparisons.ComparisonsKt;

public final class StyledAttributes {
	/**
	 * Holds a zt in the observer role and the last posted aau in the Handler role.
	 */
	public Object currentState;

	public final Object target;
	public final Object source;

	public StyledAttributes(zx owner) {
		source = new zz(owner);
		target = new Handler(Looper.getMainLooper());
	}

	public StyledAttributes(AppComponent dependency, ChildComponent component) {
		source = dependency;
		target = component;
	}

	/**
	 * The TypedArray obtained here stays open until recycleAttributes is called.
	 */
	public static StyledAttributes fromStyleRes(Context context, int resId, int[] attrs) {
		TypedArray a = context.obtainStyledAttributes(resId, attrs);
		return new StyledAttributes(context, a);
	}

	private StyledAttributes(Context context, TypedArray typedArray) {
		target = context;
		source = typedArray;
	}

	public static StyledAttributes fromAttributes(Context context, AttributeSet attrs, int[] attrsToObtain) {
		TypedArray a = context.obtainStyledAttributes(attrs, attrsToObtain);
		return new StyledAttributes(context, a);
	}

	public static StyledAttributes fromAttributesWithDefault(Context context, AttributeSet attrs, int[] ids, int defStyleAttr) {
		TypedArray a = context.obtainStyledAttributes(attrs, ids, defStyleAttr, 0);
		return new StyledAttributes(context, a);
	}

	/**
	 * Picks the zv adapter. An object that is both zm and zv, or only zm, is wrapped in zn, and a
	 * plain zv is used directly. Anything else is looked up through aac and wrapped in aav or aai.
	 */
	public StyledAttributes(zw objectIn, zt stateIn) {
		source = objectIn;
		currentState = stateIn;
		boolean isEventObserver = objectIn instanceof zv;
		boolean isFullObserver = objectIn instanceof zm;
		aac sharedInstance = aac.a;
		zv observer;
		if (isEventObserver && isFullObserver) {
			observer = new zn((zm) objectIn, (zv) objectIn);
		} else if (isFullObserver) {
			observer = new zn((zm) objectIn, null);
		} else if (isEventObserver) {
			observer = (zv) objectIn;
		} else {
			Class cls = objectIn.getClass();
			if (aac.a.a(cls) == 2) {
				Object obj = aac.b.get(cls);
				obj.getClass();
				List list = (List) obj;
				// One constructor gives a single adapter with mode 0; with three, an array of
				// three adapters is built with mode 1.
				if (list.size() == 1) {
					zp adapter = aac.b((Constructor) list.get(0), objectIn);
					observer = new aav(adapter, 0);
				} else {
					int size = list.size();
					zp[] adapters = new zp[size];
					for (int i = 0; i < size; i++) {
						adapters[i] = aac.b((Constructor) list.get(i), objectIn);
					}
					observer = new aav(adapters, 1);
				}
			} else {
				observer = new aai(objectIn);
			}
		}
		target = observer;
	}

	public final void onLifecycleEvent(zx owner, zs event) {
		zt newState = event.a();
		// The state first drops to the smaller of the old and new states, by compareTo, and
		// becomes the new state only after the observer returns, so a move upward keeps the old
		// state during the callback.
		currentState = (zt) ComparisonsKt.minOf((Comparable) currentState, newState);
		ahv tracing = ahv.a;
		Object dontInstrument;
		if (!tracing.a("androidx.lifecycle")) {
			dontInstrument = ahc.a;
		} else {
			efu traceSection = tracing.b(null);
			Object traceBuilder = traceSection.b;
			String eventName = "ON_ANY";
			// Ordinals 0 to 5 map to their event names, 6 keeps ON_ANY, and any other ordinal
			// throws.
			switch (event.ordinal()) {
				case 0:
					eventName = "ON_CREATE";
					break;
				case 1:
					eventName = "ON_START";
					break;
				case 2:
					eventName = "ON_RESUME";
					break;
				case 3:
					eventName = "ON_PAUSE";
					break;
				case 4:
					eventName = "ON_STOP";
					break;
				case 5:
					eventName = "ON_DESTROY";
					break;
				case 6:
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}
			// Traces the original object kept in source rather than the adapter in target, so the
			// record names the caller's class.
			Object observer = source;
			ahi traceBuilderReal = (ahi) traceBuilder;
			traceBuilderReal.b("event", eventName);
			String simpleName = owner.getClass().getSimpleName();
			simpleName.getClass();
			traceBuilderReal.b("owner", simpleName);
			String simpleName2 = observer.getClass().getSimpleName();
			simpleName2.getClass();
			traceBuilderReal.b("observer", simpleName2);
			((ahi) traceSection.b).c();
			dontInstrument = traceSection.c;
		}
		// If the observer throws, the error is reported and an etm is thrown instead, with pi.h
		// run in finally. On success pi.h runs below, so it runs once either way, and a failure
		// leaves currentState at the lowered value.
		try {
			((zv) target).a(owner, event);
		} catch (Throwable th) {
			try {
				lp.c(tracing, "androidx.lifecycle", "LifecycleRegistry#onStateChanged.exception", th);
				throw new etm();
			} finally {
				pi.h(dontInstrument);
			}
		}
		pi.h(dontInstrument);
		currentState = newState;
	}

	public final void postLifecycleEvent(zs event) {
		// An earlier dispatch that is still stored runs directly on the calling thread. A new one
		// is then created and posted ahead of all queued messages.
		Object currentState = this.currentState;
		if (currentState != null) {
			((aau) currentState).run();
		}
		aau dispatch = new aau((zz) source, event);
		this.currentState = dispatch;
		((Handler) target).postAtFrontOfQueue(dispatch);
	}

	public final int getDimensionSize(int index, int defaultValue) {
		return ((TypedArray) source).getDimensionPixelSize(index, defaultValue);
	}

	public final int getDimensionOffset(int index, int defaultValue) {
		return ((TypedArray) source).getDimensionPixelOffset(index, defaultValue);
	}

	/**
	 * A nonzero resource id is first passed with the Context to mo.b. Only a null result, a zero
	 * id or a missing value falls back to the TypedArray's own lookup.
	 */
	public final ColorStateList getColorStateList(int index) {
		Context context;
		TypedArray a = (TypedArray) source;
		if (a.hasValue(index)) {
			int resourceId = a.getResourceId(index, 0);
			if (resourceId != 0) {
				context = (Context) target;
				ColorStateList colorStateList = mo.b(context, resourceId);
				if (colorStateList != null) {
					return colorStateList;
				}
			}
		}
		return a.getColorStateList(index);
	}

	/**
	 * With a nonzero resource id, the result of fy.m is returned as it is; otherwise the
	 * TypedArray resolves the drawable.
	 */
	public final Drawable getDrawableValue(int index) {
		TypedArray a = (TypedArray) source;
		if (a.hasValue(index)) {
			int resourceId = a.getResourceId(index, 0);
			if (resourceId != 0) {
				Context context = (Context) target;
				return fy.m(context, resourceId);
			}
		}
		return a.getDrawable(index);
	}

	public final boolean getBooleanValue(int index, boolean defaultValue) {
		return ((TypedArray) source).getBoolean(index, defaultValue);
	}

	public final int getResourceIdValue(int index, int defaultValue) {
		return ((TypedArray) source).getResourceId(index, defaultValue);
	}

	public final CharSequence getText2(int index) {
		return ((TypedArray) source).getText(index);
	}

	public final String getStringValue(int index) {
		return ((TypedArray) source).getString(index);
	}

	public final int getIntegerValue(int index, int defaultValue) {
		return ((TypedArray) source).getInteger(index, defaultValue);
	}

	public final boolean hasAttributeValue(int index) {
		return ((TypedArray) source).hasValue(index);
	}

	public final int getLayoutDimension2(int index) {
		return ((TypedArray) source).getLayoutDimension(index, 0);
	}

	public final int getIntValue(int index, int defaultValue) {
		return ((TypedArray) source).getInt(index, defaultValue);
	}

	/**
	 * After this no getter may read source, because a recycled TypedArray must not be used again.
	 */
	public final void recycleAttributes() {
		((TypedArray) source).recycle();
	}
}
