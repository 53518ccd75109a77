package com.telmevel.musiceditor.utils

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/**
 * Security-related methods.
 */
object Security {

    /**
     * Signatures must come from a signer using this same algorithm, or verify() returns false.
     */
    private const val TAG = "IABUtil/Security"
    private const val TYPE = "RSA"
    private const val SIGN_ALGORITHM = "SHA1withRSA"

    /**
     * Verifies that the data was signed with the given signature.
     * @param base64PublicKey the base64-encoded public key to use for verifying.
     * @param signedData the signed JSON string (signed, not encrypted)
     * @param signature the signature for the data, signed with the private key
     * @throws IOException if the key specification is invalid
     */
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        // Empty input returns false before any key or Base64 work.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(
                signature
            )
        ) {
            return false
        }

        val key: PublicKey
        try {
            val decodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT)
            val keyFactory: KeyFactory = KeyFactory.getInstance(TYPE)
            key = keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            // A missing algorithm is treated as a fatal platform error, not a failed check.
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            val msg: String = "Invalid key specification: $e"
            Log.w(TAG, msg)
            // A malformed public key throws, while a malformed signature only returns false.
            // Callers must handle both outcomes.
            throw IOException(msg)
        }
        val decodedKey: ByteArray
        try {
            decodedKey = Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return false
        }
        try {
            val sig: Signature = Signature.getInstance(SIGN_ALGORITHM)
            sig.initVerify(key)
            // Kotlin's toByteArray() uses UTF-8, so the signature must cover the UTF-8 bytes of
            // signedData.
            sig.update(signedData.toByteArray())
            if (!sig.verify(decodedKey)) {
                Log.w(TAG, "Signature verification failed...")
                return false
            }
            return true
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            Log.w(TAG, "Invalid key specification.")
        } catch (e: SignatureException) {
            Log.w(TAG, "Signature exception.")
        }
        // InvalidKeyException and SignatureException both end here as false.
        return false
    }

    // Base64 RSA public key
    val BASE_64_ENCODED_PUBLIC_KEY: String
        get() = "YOUR_BASE64_ENCODED_PUBLIC_KEY"
}
