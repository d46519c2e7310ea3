/*
 * Resolves a Material shape appearance from a view's current state. It picks from a list of
 * state-spec and shape pairs, then overrides each corner from optional per-corner state lists.
 * createFromResource parses a selector XML resource item by item through inflateStates into a
 * StateListBuilder and builds the result. newBuilder goes the other way, turning an instance back
 * into a builder so it can be extended. Every method other than getShapeForState starts from the
 * default shape, with each corner list's default size applied.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import j$.util.Objects;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListShape implements ShapeProvider {
    /**
     * Each corner list is optional. When all four are null, shapes are returned as stored, without
     * rebuilding.
     */
    public final CornerSizeStateList bottomLeftCornerSize;
    public final CornerSizeStateList bottomRightCornerSize;
    public final ShapeAppearanceSpec defaultShape;
    public final ShapeAppearanceSpec[] shapes;
    /**
     * Parallel to shapes: entry i is the state spec that selects shapes[i]. Only the first
     * stateCount entries are in use, and the arrays may be longer.
     */
    public final int[][] stateSpecs;
    public final CornerSizeStateList topLeftCornerSize;
    public final CornerSizeStateList topRightCornerSize;
    /**
     * Number of used entries in stateSpecs and shapes, and the bound for every lookup loop.
     */
    public final int stateCount;

    /**
     * Takes the builder's fields as they are. The arrays are not copied, so this instance shares
     * them with the builder. A field of the wrong type fails here with ClassCastException.
     */
    public StateListShape(StateListBuilder stateListBuilder) {
        this.stateCount = stateListBuilder.stateCount;
        this.defaultShape = (ShapeAppearanceSpec) stateListBuilder.defaultShape;
        this.stateSpecs = (int[][]) stateListBuilder.stateSpecs;
        this.shapes = (ShapeAppearanceSpec[]) stateListBuilder.shapes;
        this.topLeftCornerSize = (CornerSizeStateList) stateListBuilder.topLeftCornerSize;
        this.topRightCornerSize = (CornerSizeStateList) stateListBuilder.topRightCornerSize;
        this.bottomLeftCornerSize = (CornerSizeStateList) stateListBuilder.bottomLeftCornerSize;
        this.bottomRightCornerSize = (CornerSizeStateList) stateListBuilder.bottomRightCornerSize;
    }

    /**
     * Reads the children of the element the parser is on, adding one state and shape per item
     * element. It returns at the end of the document or at the end tag that closes that element.
     * Event codes are those of XmlPullParser: 1 is end of document, 2 is start tag, 3 is end tag.
     */
    public static void inflateStates(StateListBuilder stateListBuilder, Context context, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        int depth = xmlResourceParser.getDepth() + 1;
        while (true) {
            int next = xmlResourceParser.next();
            if (next == 1) {
                return;
            }
            int depth2 = xmlResourceParser.getDepth();
            // An end tag shallower than the children means the enclosing element has closed.
            if (depth2 < depth && next == 3) {
                return;
            }
            // Only item tags at child depth count; elements nested inside an item are read past
            // and ignored.
            if (next == 2 && depth2 <= depth && xmlResourceParser.getName().equals("item")) {
                Resources resources = context.getResources();
                TypedArray typedArray;
                // Without a theme, attributes are read without theme resolution.
                if (theme == null) {
                    typedArray = resources.obtainAttributes(attributeSet, R.styleable.MaterialShape);
                } else {
                    typedArray = theme.obtainStyledAttributes(attributeSet, R.styleable.MaterialShape, 0, 0);
                }
                // An absent attribute yields resource id 0 for that part of the shape.
                ShapeAppearanceSpec shape = ShapeAppearanceSpec.builder(context, typedArray.getResourceId(R.styleable.MaterialShape_shapeAppearance, 0), typedArray.getResourceId(R.styleable.MaterialShape_shapeAppearanceOverlay, 0)).build();
                // The TypedArray is recycled once both ids are read, before the next item is
                // parsed.
                typedArray.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int specLength = 0;
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(index);
                    // Every attribute other than the two shape attributes becomes a state entry:
                    // its id when the value is true, its negated id otherwise. For example,
                    // state_pressed="true" and state_enabled="false" give {pressed, -enabled}.
                    if (attributeNameResource != R.attr.shapeAppearance && attributeNameResource != R.attr.shapeAppearanceOverlay) {
                        int state;
                        if (attributeSet.getAttributeBooleanValue(index, false)) {
                            state = attributeNameResource;
                        } else {
                            state = -attributeNameResource;
                        }
                        int nextLength = specLength + 1;
                        stateSpec[specLength] = state;
                        specLength = nextLength;
                    }
                }
                // The spec array was sized for every attribute, so it is cut to the number of
                // state entries actually written.
                stateListBuilder.addState(StateSet.trimStateSet(stateSpec, specLength), shape);
            }
        }
    }

    /**
     * Returns null when the attribute has no resource or the resource is not of type xml.
     * Otherwise it returns the builder's result, with no parsed states if the root is not a
     * selector or parsing fails.
     */
    public static StateListShape createFromResource(Context context, TypedArray typedArray, int index) {
        int resourceId = typedArray.getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        if (!Objects.equals(context.getResources().getResourceTypeName(resourceId), "xml")) {
            return null;
        }
        StateListBuilder stateListBuilder = new StateListBuilder(1);
        stateListBuilder.reset();
        try {
            XmlResourceParser xml = context.getResources().getXml(resourceId);
            try {
                AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
                int next;
                while (true) {
                    // Skips leading events such as comments until the first start tag or the end
                    // of the document.
                    next = xml.next();
                    if (next == 2 || next == 1) {
                        break;
                    }
                }
                if (next == 2) {
                    // A root other than selector adds no states, but the parser is still closed
                    // and the builder is still built.
                    if (xml.getName().equals("selector")) {
                        inflateStates(stateListBuilder, context, xml, asAttributeSet, context.getTheme());
                    }
                    xml.close();
                } else {
                    // This exception passes through the cleanup below and reaches the outer
                    // handler, where the builder is reset.
                    throw new XmlPullParserException("No start tag found");
                }
            } catch (Throwable th) {
                if (xml != null) {
                    try {
                        xml.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
        } catch (XmlPullParserException | IOException | Resources.NotFoundException e) {
            // Parse, IO and missing-resource failures reset the builder; other exception types
            // propagate to the caller.
            stateListBuilder.reset();
        }
        return stateListBuilder.build();
    }

    @Override
    public final ShapeAppearanceSpec getDefaultShape() {
        return withDefaultShapeAndCornerSizes();
    }

    @Override
    public final ShapeAppearanceSpec getShapeForState(int[] stateSet) {
        // Takes the first spec in stored order that matches stateSet, so an earlier item wins over
        // a later item that also matches.
        int index = 0;
        while (true) {
            if (index >= this.stateCount) {
                index = -1;
                break;
            } else if (StateSet.stateSetMatches(this.stateSpecs[index], stateSet)) {
                break;
            } else {
                index++;
            }
        }
        // With no direct match, falls back to the first spec that matches StateSet.WILD_CARD, and
        // failing that to defaultShape.
        if (index < 0) {
            int[] wildCard = StateSet.WILD_CARD;
            for (int candidate = 0; candidate < this.stateCount; candidate++) {
                if (StateSet.stateSetMatches(this.stateSpecs[candidate], wildCard)) {
                    index = candidate;
                    break;
                }
            }
        }
        // Corner lists are resolved against the caller's stateSet even when the default shape is
        // chosen.
        return withShapeAndCornerSizes(index < 0 ? this.defaultShape : this.shapes[index], stateSet);
    }

    @Override
    public final ShapeAppearanceSpec[] getShapes() {
        return this.shapes;
    }

    @Override
    public final boolean isStateful() {
        // Stateful when there is more than one shape state or any corner list has more than one.
        // For example, one shape state plus a top-left list of two states is still stateful.
        if (this.stateCount <= 1) {
            CornerSizeStateList cornerSize = this.topLeftCornerSize;
            if ((cornerSize == null || cornerSize.stateCount <= 1) && ((this.topRightCornerSize == null || this.topRightCornerSize.stateCount <= 1) && ((this.bottomLeftCornerSize == null || this.bottomLeftCornerSize.stateCount <= 1) && (this.bottomRightCornerSize == null || this.bottomRightCornerSize.stateCount <= 1)))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ShapeAppearanceSpec withCornerSize(float cornerSize) {
        // Starts from the default shape with the corner defaults applied, then applies cornerSize
        // to that.
        return withDefaultShapeAndCornerSizes().withCornerSize(cornerSize);
    }

    @Override
    public final ShapeAppearanceSpec withTransformedCornerSize(ShapeTransformer shapeTransformer) {
        return withDefaultShapeAndCornerSizes().withTransformedCornerSize(shapeTransformer);
    }

    private ShapeAppearanceSpec withShapeAndCornerSizes(ShapeAppearanceSpec shape, int[] stateSet) {
        // With no corner lists the shape is returned as stored.
        if (this.topLeftCornerSize == null && this.topRightCornerSize == null && this.bottomLeftCornerSize == null && this.bottomRightCornerSize == null) {
            return shape;
        }
        // Corners that have no list keep the size from the chosen shape.
        ShapeAppearanceBuilder builder = shape.toBuilder();
        CornerSizeStateList cornerSize = this.topLeftCornerSize;
        if (cornerSize != null) {
            builder.topLeftCornerSize = cornerSize.getCornerSizeForState(stateSet);
        }
        CornerSizeStateList cornerSize2 = this.topRightCornerSize;
        if (cornerSize2 != null) {
            builder.topRightCornerSize = cornerSize2.getCornerSizeForState(stateSet);
        }
        CornerSizeStateList cornerSize3 = this.bottomLeftCornerSize;
        if (cornerSize3 != null) {
            builder.bottomLeftCornerSize = cornerSize3.getCornerSizeForState(stateSet);
        }
        CornerSizeStateList cornerSize4 = this.bottomRightCornerSize;
        if (cornerSize4 != null) {
            builder.bottomRightCornerSize = cornerSize4.getCornerSizeForState(stateSet);
        }
        return builder.build();
    }

    /**
     * Used by every method that takes no state: each corner with a list takes that list's default
     * size, and the other corners keep defaultShape's.
     */
    public final ShapeAppearanceSpec withDefaultShapeAndCornerSizes() {
        ShapeAppearanceSpec shape = this.defaultShape;
        if (this.topLeftCornerSize == null && this.topRightCornerSize == null && this.bottomLeftCornerSize == null && this.bottomRightCornerSize == null) {
            return shape;
        }
        ShapeAppearanceBuilder builder = shape.toBuilder();
        if (this.topLeftCornerSize != null) {
            builder.topLeftCornerSize = this.topLeftCornerSize.defaultCornerSize;
        }
        if (this.topRightCornerSize != null) {
            builder.topRightCornerSize = this.topRightCornerSize.defaultCornerSize;
        }
        if (this.bottomLeftCornerSize != null) {
            builder.bottomLeftCornerSize = this.bottomLeftCornerSize.defaultCornerSize;
        }
        if (this.bottomRightCornerSize != null) {
            builder.bottomRightCornerSize = this.bottomRightCornerSize.defaultCornerSize;
        }
        return builder.build();
    }

    /**
     * Builds a builder holding this list's states. The outer arrays are new and the same length,
     * with only the first stateCount entries copied. The spec arrays, shapes and corner lists
     * themselves are shared.
     */
    public final StateListBuilder newBuilder() {
        StateListBuilder stateListBuilder = new StateListBuilder(1);
        int count = this.stateCount;
        stateListBuilder.stateCount = count;
        stateListBuilder.defaultShape = this.defaultShape;
        int[][] specs = this.stateSpecs;
        stateListBuilder.stateSpecs = new int[specs.length][];
        stateListBuilder.shapes = new ShapeAppearanceSpec[this.shapes.length];
        System.arraycopy(specs, 0, (int[][]) stateListBuilder.stateSpecs, 0, count);
        System.arraycopy(this.shapes, 0, (ShapeAppearanceSpec[]) stateListBuilder.shapes, 0, stateListBuilder.stateCount);
        stateListBuilder.topLeftCornerSize = this.topLeftCornerSize;
        stateListBuilder.topRightCornerSize = this.topRightCornerSize;
        stateListBuilder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        stateListBuilder.bottomRightCornerSize = this.bottomRightCornerSize;
        return stateListBuilder;
    }
}
