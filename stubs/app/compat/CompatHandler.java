// Stand-in for renamed library code that only the support sources use: the members they call.
package app.compat;

import android.graphics.RectF;
import android.net.Uri;
import app.network.transfer.ResolveRequest;
import app.network.transfer.UriResolver;
import compat.FitResult;
import java.io.IOException;
import json.JsonTokenReader;

/** The fit-mode, number, time and URI parts of the platform compat class. */
public interface CompatHandler extends UriResolver {
    boolean shouldMaskStart(FitResult result);

    void applyMask(RectF maskBounds, float maskMultiplier, FitResult result);

    FitResult evaluate(float progress, float fromFraction, float toFraction, float startWidth, float startHeight,
            float endWidth, float endHeight);

    Object parse(Uri uri, ResolveRequest request) throws IOException;

    Number readNumber(JsonTokenReader reader);

    long adjustTime(long value);

    @Override
    default Object resolve(Uri uri, ResolveRequest request) throws IOException {
        return parse(uri, request);
    }
}
