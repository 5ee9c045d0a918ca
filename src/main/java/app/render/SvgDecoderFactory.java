/*
 * Gives Coil an SVG decoder for every fetched source, with no check of its type or content, so
 * anything this factory is asked about is read as SVG.
 */
package app.render;

import coil.decode.Decoder;

import coil.fetch.SourceResult;

import coil.ImageLoader;

import coil.request.Options;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns an SVG decoder for every source result.
 */
public final class SvgDecoderFactory implements Decoder.Factory {
    @Override
    public final Decoder create(SourceResult result, Options options, ImageLoader imageLoader) {
        Intrinsics.checkNotNullParameter(result, "result");
        // The options and the image loader are only null-checked and never used.
        Intrinsics.checkNotNullParameter(options, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(imageLoader, "<anonymous parameter 2>");
        // Every call builds a new decoder over this result's source.
        return new SvgDrawableDecoder(result.getSource());
    }
}
