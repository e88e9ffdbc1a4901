/*
 * A base of hooks that a CoordinatorLayout child's behaviour can override for layout, measuring,
 * nested scrolling, touch, hover and saved state. The defaults do nothing. Boolean hooks answer
 * false, and saveState returns View.BaseSavedState.EMPTY_STATE. The one exception is
 * onNestedScrollConsume, which adds its last two int arguments into consumed.
 */
package app.iptv;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewBehavior {
   public void onViewReset(CoordinatorLayout coordinatorlayout, View view){}
   public void onNestedPreScroll(CoordinatorLayout coordinatorlayout, View view, View view1, int i, int j, int[] consumed, int k){}
   /**
    * consumed must have at least two entries. Example: consumed {3, 0} with j=5 and k=2 becomes
    * {8, 2}.
    */
   public void onNestedScrollConsume(CoordinatorLayout coordinatorlayout, View view, int i, int j, int k, int[] consumed){consumed[0] = consumed[0]+j;consumed[1] =consumed[1]+k;}
   public boolean onLayoutChild(CoordinatorLayout coordinatorlayout, View view, int i){return false;}
   public boolean onMeasureChild(CoordinatorLayout coordinatorlayout, View view, int i, int j, int k){return false;}
   public void onAttachedToParams(ParamsHolder cl){}
   public void onDetachedFromLayout(){}
   public boolean onNestedFling(View view, int i, int j){return false;}
   public void onNestedAccept(View child, View target, int axes){}
   public boolean onStartNestedScroll(CoordinatorLayout coordinatorlayout, View view, View view1){return false;}
   public void onDetachedFromView(View view){}
   public boolean blocksInteractions(View target){return false;}
   public boolean isDirty(View view){return false;}
   public boolean onHoverEvent(View view, MotionEvent motionevent){return false;}
   public boolean onTouchIntercept(CoordinatorLayout coordinatorlayout, View view, MotionEvent motionevent){return false;}
   /**
    * Returns the shared empty state, so a subclass that saves nothing still gives a non-null
    * Parcelable.
    */
   public Parcelable saveState(View view){return View.BaseSavedState.EMPTY_STATE;}
   public void restoreState(View view, Parcelable state){}

}
