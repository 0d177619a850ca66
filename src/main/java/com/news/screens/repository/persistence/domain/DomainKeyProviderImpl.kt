/*
 * Builds and reads cache keys. makeCacheKey joins the trimmed domain and type with
 * DOMAIN_SEPARATOR, then appends a SHA-256 hex hash of the key. getDomainFromKey gets the domain
 * back as the text before the first separator.
 */
package com.news.screens.repository.persistence.domain

import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal open class DomainKeyProviderImpl : DomainKeyProvider {
    open val DOMAIN_SEPARATOR = "-_-_-_"
    open val SHA_ALGORITHM = "SHA-256"

    override fun getDomainFromKey(key: String): String {
        // The separator is used as a regex. Trailing empty parts are dropped, so an empty key
        // leaves no parts and returns "". For example, "news-_-_-_app-ab12" gives "news".
        val parts = key.split(DOMAIN_SEPARATOR.toRegex()).dropLastWhile { it.isEmpty() }
        // The domain is the part in front of the first separator
        return if (parts.isNotEmpty()) parts[0] else ""
    }

    override fun getHashedKey(key: String): String {
        try {
            val sha = MessageDigest.getInstance(SHA_ALGORITHM)
            sha.update(key.toByteArray(Charset.defaultCharset()))
            val builder = StringBuilder()

            for (b in sha.digest()) {
                // Masking with 0xff stops negative bytes from sign-extending. Zero-padding keeps
                // two characters per byte, so the result is always 64 hex characters.
                val hex = Integer.toHexString(0xff and b.toInt())
                if (hex.length == 1) {
                    builder.append('0')
                }

                builder.append(hex)
            }

            return builder.toString()
        } catch (ignored: NoSuchAlgorithmException) {
        }

        // If SHA-256 is unavailable, the unhashed key is returned.
        return key
    }

    override fun makeCacheKey(domain: String, type: String, key: String): String {
        // The replacements also apply when getHashedKey has fallen back to the raw key.
        val hashedKey = getHashedKey(key).trim { it <= ' ' }.replace("=", "_").replace("+", "_").replace("/", "_")
        val domainWithKey = domain.trim { it <= ' ' } + DOMAIN_SEPARATOR + type.trim { it <= ' ' }
        val cacheKey = "$domainWithKey-$hashedKey"

        // For example, domain "My Site", type "app" and key "k" give "my_site-_-_-_app-" followed
        // by the hash.
        return cacheKey.replace(" ", "_").lowercase()
    }
}
