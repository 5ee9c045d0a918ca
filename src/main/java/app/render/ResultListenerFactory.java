package app.render;

import decode.Decoder;

import fetch.SourceResult;

import imageloader.ImageLoader;

import pl.draroria.metromap.MapActivity;

import prefs.Preferences;

import request.Options;

import runtime.NullChecks;

/**
 * Returns an SVG decoder for every source result.
 */
public final class ResultListenerFactory implements Decoder.Factory {
    @Override
    public final Decoder create(SourceResult result, Options options, ImageLoader imageLoader) {
        Preferences.Key<Integer> launchCountKey = MapActivity.launchCountKey;
        NullChecks.checkNotNullParameter(result, "result");
        // The options and the image loader are only null-checked and never used.
        NullChecks.checkNotNullParameter(options, "<anonymous parameter 1>");
        NullChecks.checkNotNullParameter(imageLoader, "<anonymous parameter 2>");
        return new SvgDrawableDecoder(result.source);
    }
}
