package app.billing2

import android.util.Base64
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks that a purchase's JSON was signed by the store with the app's RSA key (base64, X.509).
 */
internal object SignatureVerifier {

    private const val TAG = "SignatureVerifier"

    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String, logger: Logger2): Boolean {
        if (base64PublicKey.isEmpty() || signedData.isEmpty() || signature.isEmpty()) {
            logger.logWarning(TAG, "Purchase verification failed: missing data")
            return false
        }
        return try {
            val publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)))
            val verifier = Signature.getInstance("SHA1withRSA")
            verifier.initVerify(publicKey)
            verifier.update(signedData.toByteArray())
            val valid = verifier.verify(Base64.decode(signature, Base64.DEFAULT))
            if (!valid) {
                logger.logWarning(TAG, "Signature verification failed")
            }
            valid
        } catch (e: Exception) {
            logger.logError(TAG, "Signature verification error", e)
            false
        }
    }
}
