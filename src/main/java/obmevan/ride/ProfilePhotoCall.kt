/*
 * Static wrappers over ProfilePhotoPicker that check for a camera and open the camera or the photo
 * library. Each call is forwarded unchanged.
 */
package obmevan.ride

/// Profile photo capture and selection through `ProfilePhotoPicker`.
internal class ProfilePhotoCall: skip.lib.SwiftProjecting {
    companion object {
        fun hasCamera(): Boolean {
            return de.obmevan.ride.core.ProfilePhotoPicker.hasCamera()
        }

        /**
         * Returns Unit, so the caller gets no photo from this call; key is passed through as is.
         */
        fun openCamera(key: String) {
            return de.obmevan.ride.core.ProfilePhotoPicker.openCamera(key)
        }

        fun openLibrary(key: String) {
            return de.obmevan.ride.core.ProfilePhotoPicker.openLibrary(key)
        }
    }

    override fun Swift_projection(options: Int): kotlin.jvm.functions.Function0<Any> = Swift_projectionImpl(options)

    private external fun Swift_projectionImpl(options: Int): kotlin.jvm.functions.Function0<Any>
}
