/*
 * Integer animatable source, built either from a fixed value of 100 or from a keyframe list, that
 * creates an IntegerValueAnimation over its keyframes.
 */
package o;

import java.util.List;

public final class IntegerSource extends AnimatableValueSource<Integer, Integer>{
	public IntegerSource() {
        super(Integer.valueOf(100));
    }
    
    public IntegerSource( final List<ValueKeyframe<Integer>> list) {
        super(list);
    }
    
    @Override
    public final ValueAnimation<Integer, Integer> createAnimation() {
        return new IntegerValueAnimation(this.keyframes);
    }

    
}
