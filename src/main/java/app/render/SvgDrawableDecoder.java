package app.render;

import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.drawable.PictureDrawable;

import n7.v0_2;

/**
 * Turns the SVG read from the given source into a PictureDrawable, sizing the picture from the
 * document's width, height and view box.
 */
public final class SvgDrawableDecoder implements v1.e_2 {
    public final boolean useViewBox;
    public final v1.k_2 source;
    
    public SvgDrawableDecoder(final v1.k_2 source) {
        this.source = source;
        useViewBox = true;
    }
    
    @Override
    public final Object a(final x6.d_2<? super v1.d_2> continuation) {
        final class SvgRenderTask extends g7.j_2 implements f7.a_2 {
            @Override
            public final Object i() {
                final d8.g_2 bufferedSource = source.d();
                l2.g_2 svg;
                try {
                    svg = l2.g_2.d(bufferedSource.b0());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        a3.m_2.e(bufferedSource, e);
                    }
                }
                RectF bounds = null;
                a3.m_2.e(bufferedSource, null);
                final l2.g_2.p0_2 root = svg.a;
                if (root == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                final l2.g_2.a_2 viewBox = root.o;
                if (viewBox != null) {
                    final float left = viewBox.a;
                    final float top = viewBox.b;
                    // The view box holds x, y, width and height, while RectF takes edges, so width
                    // and height are added to the origin. A box of 10, 20, 100, 50 becomes left
                    // 10, top 20, right 110, bottom 70.
                    bounds = new RectF(left, top, viewBox.c + left, viewBox.d + top);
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
                    if (svg.a == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    width = svg.a().c;
                    if (svg.a == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    height = svg.a().d;
                }
                // Without a view box, use the document size as one
                if (bounds == null && width > 0.0f && height > 0.0f) {
                    final l2.g_2.p0_2 rootElement = svg.a;
                    if (rootElement == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    rootElement.o = new l2.g_2.a_2(0.0f, 0.0f, width, height);
                }
                final l2.g_2.d0_2 widthElement = svg.a;
                if (widthElement == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                widthElement.r = l2.k_2.v("100%");
                final l2.g_2.d0_2 heightElement = svg.a;
                if (heightElement == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                heightElement.s = l2.k_2.v("100%");
                final l2.g_2.d0_2 document = svg.a;
                final l2.g_2.a_2 documentViewBox = document.o;
                final l2.g_2.n_2 documentWidth = document.r;
                l2.g_2.n_2 documentHeight;
                float pictureWidth;
                float pictureHeight;
                Picture picture;
                // Sizes are resolved at 96 dpi; 512x512 is the fallback when no size is known
                if (documentWidth != null && documentWidth.w != 9 && (documentHeight = document.s) != null && documentHeight.w != 9) {
                    pictureWidth = documentWidth.a(96.0f);
                    pictureHeight = svg.a.s.a(96.0f);
                    // Sizes are rounded up, so 10.2 pixels gives an 11-pixel picture rather than
                    // cutting off the last partial column.
                    picture = svg.e((int) Math.ceil(pictureWidth), (int) Math.ceil(pictureHeight));
                }
                else if (documentWidth == null || documentViewBox == null) {
                    final l2.g_2.n_2 heightLength = document.s;
                    if (heightLength != null && documentViewBox != null) {
                        final float heightPixels = heightLength.a(96.0f);
                        // Width keeps the view box proportions. A 200 by 100 view box with a
                        // height of 50 pixels gives a 100 by 50 picture.
                        picture = svg.e((int) Math.ceil(documentViewBox.c * heightPixels / documentViewBox.d), (int) Math.ceil(heightPixels));
                    }
                    else {
                        picture = svg.e(512, 512);
                    }
                }
                else {
                    pictureWidth = documentWidth.a(96.0f);
                    // Height keeps the view box proportions. A 200 by 100 view box with a width of
                    // 300 pixels gives a height of 150.
                    pictureHeight = documentViewBox.d * pictureWidth / documentViewBox.c;
                    picture = svg.e((int) Math.ceil(pictureWidth), (int) Math.ceil(pictureHeight));
                }
                return new v1.d_2(new PictureDrawable(picture), true);
            }
            
            public SvgRenderTask() {
                super(0);
            }
        }
        final SvgRenderTask svgRenderTask = new SvgRenderTask();
        return h4.b_2.u((z6.c_2) continuation, x6.g_2.v, new v0_2((f7.a_2) svgRenderTask, null));
    }
}
