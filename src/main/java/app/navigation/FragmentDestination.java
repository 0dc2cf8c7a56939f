/*
 * Describes a fragment destination holding the class name read from its XML attributes during
 * inflation. That name joins the base Destination's fields in equality, hashing and the debug
 * string.
 */
package app.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import navigation.Destination;
import navigation.DestinationNavigator;

import util.BundleUtils;

public final class FragmentDestination extends Destination {
    public String className;

    public FragmentDestination(DestinationNavigator navigator) {
        super(navigator);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && (obj instanceof FragmentDestination) && super.equals(obj) && BundleUtils.areEqual(this.className, ((FragmentDestination) obj).className);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * base hash + className hash (0 when null), covering the same fields that
        // equals compares.
        int hashCode = super.hashCode() * 31;
        String str = this.className;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void onInflate(Context context, AttributeSet attributeSet) {
        BundleUtils.checkParameter(context, "context");
        // The base class reads its own attributes first; this method then reads only the
        // fragment-specific array.
        super.onInflate(context, attributeSet);
        TypedArray obtainAttributes = context.getResources().obtainAttributes(attributeSet, NavigatorAttrs.attrsFragmentNavigator);
        BundleUtils.checkExpression(obtainAttributes, "context.resources.obtain\u2026leable.FragmentNavigator)");
        String string = obtainAttributes.getString(0);
        // A missing attribute yields null, which leaves any className set earlier untouched.
        if (string != null) {
            this.className = string;
        }
        obtainAttributes.recycle();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" class=");
        String str = this.className;
        // A null className prints as the text null, giving the base text followed by "
        // class=null".
        if (str == null) {
            str = "null";
        }
        sb.append(str);
        String sb2 = sb.toString();
        BundleUtils.checkExpression(sb2, "sb.toString()");
        return sb2;
    }
}
