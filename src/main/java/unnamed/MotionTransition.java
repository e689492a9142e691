/*
 * Holds one transition between a start and an end constraint-set id, together with its duration,
 * interpolator, stagger, keyframes and flags; -1 marks an id or interpolator resource that is not
 * set. One constructor copies timing and interpolation from a template transition, one takes the
 * two ids directly, and one reads the Transition attributes of an XML element. The XML path also
 * loads each referenced constraint set: it either builds the set from a layout into the owner's
 * constraintSets or hands an xml resource to owner.loadConstraintSet. Every constructor starts the
 * duration from owner.defaultDuration, replacing the 400 it first assigns.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;

import androidx.constraintlayout.motion.widget.OnSwipe;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.R;

import java.util.ArrayList;

public final class MotionTransition
{
    public int autoTransition;
    public int duration;
    public int endConstraintSetId;
    public int interpolatorResId;
    public int interpolatorType;
    public String interpolatorString;
    public ArrayList keyFrames;
    public int layoutDuringTransition;
    public OnSwipe onSwipe;
    public final TransitionContext owner;
    public final ArrayList pendingKeyFrames;
    public int pathMotionArc;
    public int resourceId;
    public float staggered;
    public int startConstraintSetId;
    public boolean startUndefined;
    public boolean transitionDisable;
    public int transitionFlags;
    
    /**
     * Copies path arc, interpolator settings, duration, stagger, layout mode and the keyframe list
     * from the template, but not its ids, swipe handler, auto-transition mode or flags. The
     * keyframe list is the same object as the template's, so keyframes added to one appear in the
     * other. With a null template, layoutDuringTransition stays 0 instead of taking the owner's
     * default.
     */
    public MotionTransition(final TransitionContext owner, final MotionTransition motionTransition) {
        this.resourceId = -1;
        this.startUndefined = false;
        this.endConstraintSetId = -1;
        this.startConstraintSetId = -1;
        this.interpolatorType = 0;
        this.interpolatorString = null;
        this.interpolatorResId = -1;
        this.duration = 400;
        this.staggered = 0.0f;
        this.keyFrames = new ArrayList();
        this.onSwipe = null;
        this.pendingKeyFrames = new ArrayList();
        this.autoTransition = 0;
        this.transitionDisable = false;
        this.pathMotionArc = -1;
        this.layoutDuringTransition = 0;
        this.transitionFlags = 0;
        this.owner = owner;
        this.duration = owner.defaultDuration;
        if (motionTransition != null) {
            this.pathMotionArc = motionTransition.pathMotionArc;
            this.interpolatorType = motionTransition.interpolatorType;
            this.interpolatorString = motionTransition.interpolatorString;
            this.interpolatorResId = motionTransition.interpolatorResId;
            this.duration = motionTransition.duration;
            this.keyFrames = motionTransition.keyFrames;
            this.staggered = motionTransition.staggered;
            this.layoutDuringTransition = motionTransition.layoutDuringTransition;
        }
    }
    
    /**
     * The ids are stored as given; resourceId stays -1 and layoutDuringTransition takes the
     * owner's default.
     */
    public MotionTransition(final TransitionContext owner, final int startConstraintSetId, final int endConstraintSetId) {
        this.resourceId = -1;
        this.startUndefined = false;
        this.endConstraintSetId = -1;
        this.startConstraintSetId = -1;
        this.interpolatorType = 0;
        this.interpolatorString = null;
        this.interpolatorResId = -1;
        this.duration = 400;
        this.staggered = 0.0f;
        this.keyFrames = new ArrayList();
        this.onSwipe = null;
        this.pendingKeyFrames = new ArrayList();
        this.autoTransition = 0;
        this.transitionDisable = false;
        this.pathMotionArc = -1;
        this.layoutDuringTransition = 0;
        this.transitionFlags = 0;
        this.resourceId = -1;
        this.owner = owner;
        this.startConstraintSetId = startConstraintSetId;
        this.endConstraintSetId = endConstraintSetId;
        this.duration = owner.defaultDuration;
        this.layoutDuringTransition = owner.defaultLayoutDuringTransition;
    }
    
    public MotionTransition(final TransitionContext owner, final Context context, final XmlResourceParser xmlResourceParser) {
        this.resourceId = -1;
        this.startUndefined = false;
        this.endConstraintSetId = -1;
        this.startConstraintSetId = -1;
        this.interpolatorType = 0;
        this.interpolatorString = null;
        this.interpolatorResId = -1;
        this.duration = 400;
        this.staggered = 0.0f;
        this.keyFrames = new ArrayList();
        this.onSwipe = null;
        this.pendingKeyFrames = new ArrayList();
        this.autoTransition = 0;
        this.transitionDisable = false;
        this.pathMotionArc = -1;
        this.transitionFlags = 0;
        this.duration = owner.defaultDuration;
        // Constraint sets built from layout resources are appended here under their resource id,
        // so they become visible to the owner while this element is parsed.
        final SparseArray constraintSets = owner.constraintSets;
        this.layoutDuringTransition = owner.defaultLayoutDuringTransition;
        this.owner = owner;
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), R.styleable.Transition);
        // getIndexCount covers only the attributes actually present on the element, so absent
        // attributes keep the defaults set above.
        for (int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; ++i) {
            final int index = obtainStyledAttributes.getIndex(i);
            if (index == R.styleable.Transition_constraintSetEnd) {
                this.endConstraintSetId = obtainStyledAttributes.getResourceId(index, -1);
                final String resourceTypeName = context.getResources().getResourceTypeName(this.endConstraintSetId);
                // A layout reference is turned into a ConstraintSet read from that layout. An xml
                // reference is loaded by the owner, whose returned id replaces the resource id.
                // Any other resource type leaves the id stored but unloaded.
                if ("layout".equals(resourceTypeName)) {
                    final ConstraintSet constraintSetData = new ConstraintSet();
                    constraintSetData.load(context, this.endConstraintSetId);
                    constraintSets.append(this.endConstraintSetId, constraintSetData);
                }
                else if ("xml".equals(resourceTypeName)) {
                    this.endConstraintSetId = owner.loadConstraintSet(context, this.endConstraintSetId);
                }
            }
            else if (index == R.styleable.Transition_constraintSetStart) {
                // Start is handled the same way as end, with the current -1 as its fallback.
                this.startConstraintSetId = obtainStyledAttributes.getResourceId(index, this.startConstraintSetId);
                final String resourceTypeName2 = context.getResources().getResourceTypeName(this.startConstraintSetId);
                if ("layout".equals(resourceTypeName2)) {
                    final ConstraintSet constraintSetData2 = new ConstraintSet();
                    constraintSetData2.load(context, this.startConstraintSetId);
                    constraintSets.append(this.startConstraintSetId, constraintSetData2);
                }
                else if ("xml".equals(resourceTypeName2)) {
                    this.startConstraintSetId = owner.loadConstraintSet(context, this.startConstraintSetId);
                }
            }
            else if (index == R.styleable.Transition_motionInterpolator) {
                // Type 1 is TypedValue.TYPE_REFERENCE and 3 is TYPE_STRING. A reference becomes a
                // resource interpolator marked by type -2, while any other value type is read as
                // an integer interpolator type.
                final int type = obtainStyledAttributes.peekValue(index).type;
                if (type == 1) {
                    this.interpolatorResId = obtainStyledAttributes.getResourceId(index, -1);
                    if (this.interpolatorResId != -1) {
                        this.interpolatorType = -2;
                    }
                }
                else if (type == 3) {
                    this.interpolatorString = obtainStyledAttributes.getString(index);
                    if (this.interpolatorString != null) {
                        // A string whose slash comes after its first character is read as a
                        // resource reference, for example "a/b" with the slash at index 1. Without
                        // such a slash, the string itself is kept and the type becomes -1.
                        if (this.interpolatorString.indexOf("/") > 0) {
                            this.interpolatorResId = obtainStyledAttributes.getResourceId(index, -1);
                            this.interpolatorType = -2;
                        }
                        else {
                            this.interpolatorType = -1;
                        }
                    }
                }
                else {
                    this.interpolatorType = obtainStyledAttributes.getInteger(index, this.interpolatorType);
                }
            }
            else if (index == R.styleable.Transition_duration) {
                // Durations under 8 are raised to 8, so 0 or -5 become 8 while 400 is kept.
                if ((this.duration = obtainStyledAttributes.getInt(index, this.duration)) < 8) {
                    this.duration = 8;
                }
            }
            else if (index == R.styleable.Transition_staggered) {
                this.staggered = obtainStyledAttributes.getFloat(index, this.staggered);
            }
            else if (index == R.styleable.Transition_autoTransition) {
                this.autoTransition = obtainStyledAttributes.getInteger(index, this.autoTransition);
            }
            else if (index == R.styleable.Transition_android_id) {
                this.resourceId = obtainStyledAttributes.getResourceId(index, this.resourceId);
            }
            else if (index == R.styleable.Transition_transitionDisable) {
                this.transitionDisable = obtainStyledAttributes.getBoolean(index, this.transitionDisable);
            }
            else if (index == R.styleable.Transition_pathMotionArc) {
                this.pathMotionArc = obtainStyledAttributes.getInteger(index, -1);
            }
            else if (index == R.styleable.Transition_layoutDuringTransition) {
                this.layoutDuringTransition = obtainStyledAttributes.getInteger(index, 0);
            }
            else if (index == R.styleable.Transition_transitionFlags) {
                this.transitionFlags = obtainStyledAttributes.getInteger(index, 0);
            }
        }
        // A transition whose start id is still -1 after parsing, for example one with no
        // constraintSetStart attribute, is flagged as having no defined start.
        if (this.startConstraintSetId == -1) {
            this.startUndefined = true;
        }
        // recycle returns the TypedArray to the framework for reuse, so it must come after the
        // last read.
        obtainStyledAttributes.recycle();
    }
}
