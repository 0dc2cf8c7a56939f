/*
 * Declares the nested scrolling callbacks that a parent view gets from a target view. Each
 * callback carries an int type, and onNestedPreScroll also receives a consumed array.
 */
package compat.view;

import android.view.View;

public interface NestedScrollingParentCallbacks {

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,int type);

    boolean onStartNestedScroll(View target, View directTargetChild, int axes, int type);

    void onNestedScrollAccepted(View target, View directTargetChild, int axes, int type);

    void onStopNestedScroll(View target, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
}
