package de.obmevan.ride.core;

import android.graphics.ImageDecoder;

/** Passes decoded image-header details on to the profile photo picker. */
public final class ProfilePhotoHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(
            ImageDecoder decoder,
            ImageDecoder.ImageInfo info,
            ImageDecoder.Source source
    ) {
        // ImageDecoder calls this after reading the header and before decoding pixels, so decoder
        // settings made here take effect.
        ProfilePhotoPicker.configureDecoder(decoder, info, source);
    }
}
