package app.render;

import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.drawable.PictureDrawable;

import coil.decode.DecodeResult;
import coil.decode.Decoder;
import coil.decode.ImageSource;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.InterruptibleKt;

import okio.BufferedSource;

/**
 * Turns the SVG read from the given source into a PictureDrawable, sizing the picture from the
 * document's width, height and view box.
 */
public final class SvgDrawableDecoder implements Decoder {
    public final boolean useViewBox;
    public final ImageSource source;
    
    public SvgDrawableDecoder(final ImageSource source) {
        this.source = source;
        useViewBox = true;
    }
    
    @Override
    public final Object decode(final Continuation<? super DecodeResult> continuation) {
        final class SvgRenderTask extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                final BufferedSource bufferedSource = source.source();
                SVG svg;
                try {
                    svg = SVG.getFromInputStream(bufferedSource.inputStream());
                } catch (Throwable e) {
                    try {
                        // SVGParseException is checked in Java, so it leaves wrapped in an unchecked one.
                        throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalArgumentException(e);
                    } finally {
                        CloseableKt.closeFinally(bufferedSource, e);
                    }
                }
                RectF bounds = null;
                CloseableKt.closeFinally(bufferedSource, null);
                // Each getter below throws "SVG document is empty" when the document has no root.
                final RectF viewBox = svg.getDocumentViewBox();
                if (viewBox != null) {
                    // The view box holds x, y, width and height, while RectF takes edges, so width
                    // and height are added to the origin. A box of 10, 20, 100, 50 becomes left
                    // 10, top 20, right 110, bottom 70. getDocumentViewBox has done that already.
                    bounds = viewBox;
                }
                float width;
                float height;
                // The only constructor sets useViewBox to true, so the document size is read only
                // when the root has no view box.
                if (useViewBox && bounds != null) {
                    width = bounds.width();
                    height = bounds.height();
                }
                else {
                    width = svg.getDocumentWidth();
                    height = svg.getDocumentHeight();
                }
                // Without a view box, use the document size as one
                if (bounds == null && width > 0.0f && height > 0.0f) {
                    svg.setDocumentViewBox(0.0f, 0.0f, width, height);
                }
                try {
                    svg.setDocumentWidth("100%");
                    svg.setDocumentHeight("100%");
                } catch (SVGParseException e) {
                    // "100%" always parses.
                    throw new IllegalStateException(e);
                }
                // renderToPicture sizes the picture from the document's width, height and view box.
                // Sizes are resolved at 96 dpi; 512x512 is the fallback when no size is known
                // (no view box). A width of 100% counts as 100 pixels, and the height keeps the
                // view box proportions: a 200 by 100 view box gives a 100 by 50 picture. Sizes are
                // rounded up, so 10.2 pixels gives an 11-pixel picture.
                final Picture picture = svg.renderToPicture();
                return new DecodeResult(new PictureDrawable(picture), true);
            }
            
            public SvgRenderTask() {
                super(0);
            }
        }
        final SvgRenderTask svgRenderTask = new SvgRenderTask();
        return InterruptibleKt.runInterruptible(EmptyCoroutineContext.INSTANCE, svgRenderTask, continuation);
    }
}
