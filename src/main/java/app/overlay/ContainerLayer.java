/*
 * Layer that owns one LayerGroup and forwards drawing, bounds and child resolution to it. It reads
 * the render filter and hit targets from its own state first and falls back to the parent
 * CompositeLayer's state when those are null. The group starts with empty contents when it is
 * constructed.
 */
package app.overlay;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;

import model.Key;

import engine.Host;

import effect.Filter;

import com.app.music.notification.HitTarget;

import content.LayerGroup;

import search.SearchPath;

/**
 * 通过内部 LayerGroup 绘制内容的图层；自身的滤镜和命中目标为空时取父图层的。
 */
public final class ContainerLayer extends BaseLayer {
    public final CompositeLayer parent;
    public final LayerGroup group;

    public ContainerLayer(Host host, LayerModel layerModel, CompositeLayer parentLayer) {
        super(host, layerModel);
        this.parent = parentLayer;

        // The group key pairs the fixed name __container with this layer's model name.
        Key target = new Key("__container", layerModel.name, false);
        this.group = new LayerGroup(host, this, target);
        this.group.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public final Filter getFilter() {
        Filter renderFilter = state.filter;
        // If this layer's filter is null, parent must be non-null; otherwise reading parent.state
        // throws NullPointerException.
        return renderFilter != null ? renderFilter : parent.state.filter;
    }

    @Override
    public final HitTarget getHitTarget() {
        HitTarget hitTarget = state.targets;
        // Uses the same fallback rule as getFilter, with the same need for a non-null parent.
        return hitTarget != null ? hitTarget : parent.state.targets;
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int paintShape) {
        group.draw(canvas, matrix, paintShape);
    }

    @Override
    public final void getBounds(RectF initial, Matrix matrix, boolean searchFlag) {
        super.getBounds(initial, matrix, searchFlag);
        // Base bounds are computed first. The group then receives this layer's matrix field, not
        // the matrix argument.
        group.updateBounds(initial, this.matrix, searchFlag);
    }

    @Override
    public final void resolveChildren(SearchPath path, int flags, ArrayList results, SearchPath partialPath) {
        group.resolveIn(path, flags, results, partialPath);
    }
}
