/*
 * Corner shape drawn as a single straight segment.
 */
package common;

import shape.CornerShape;

public final class SphericalTransform extends CornerShape {
    // Straight diagonal line across a right-angle corner.
    @Override
    public final void buildCorner(float factor, float size, PrecheckBlock block) {
        block.reset(size * factor, 180.0f, 90.0f);
        // sin(90°) is 1 and sin(0°) is 0, so this is lineTo(size*factor, 0); size 20 with factor
        // 0.5 gives (10, 0).
        block.lineTo((float) (Math.sin(Math.toRadians(90.0f)) * size * factor), (float) (Math.sin(Math.toRadians(0.0f)) * size * factor));
    }
}
