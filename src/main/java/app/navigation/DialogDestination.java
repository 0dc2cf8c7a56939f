/*
 * Describes a dialog destination that carries a class name read from its XML attributes during
 * inflation. Equality and hashing combine the base Destination's with that class name, so two
 * destinations match only when both agree.
 */
package app.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import navigation.Destination;
import navigation.DestinationNavigator;
import navigation.FloatingDestination;

import util.BundleUtils;

public final class DialogDestination extends Destination implements FloatingDestination {
    public String className;

    public DialogDestination(DestinationNavigator navigator) {
        super(navigator);
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches only another DialogDestination whose base fields are equal and whose className
        // compares equal through BundleUtils.areEqual.
        return obj != null && (obj instanceof DialogDestination) && super.equals(obj) && BundleUtils.areEqual(this.className, ((DialogDestination) obj).className);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * base hash + className hash, with 0 for a null name, so base 2 and a null
        // name give 62.
        int hashCode = super.hashCode() * 31;
        String str = this.className;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void onInflate(Context context, AttributeSet attributeSet) {
        BundleUtils.checkParameter(context, "context");
        super.onInflate(context, attributeSet);
        TypedArray obtainAttributes = context.getResources().obtainAttributes(attributeSet, NavigatorAttrs.attrsDialogNavigator);
        BundleUtils.checkExpression(obtainAttributes, "context.resources.obtain\u2026ntNavigator\n            )");
        String string = obtainAttributes.getString(0);
        if (string != null) {
            this.className = string;
        }
        // The TypedArray is recycled after the read, as the platform requires; if the attribute
        // was absent, className keeps its earlier value.
        obtainAttributes.recycle();
    }
}
