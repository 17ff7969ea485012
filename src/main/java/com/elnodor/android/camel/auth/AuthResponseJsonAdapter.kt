/*
 * Moshi adapter that reads and writes the seven AuthResponse keys. fromJson walks the object once
 * and matches each name by its index in options. It passes each value to the boolean,
 * nullable-string or AuthUser adapter, then builds the model: a missing is_encrypted becomes false
 * and a missing user fails. toJson writes each property in declaration order.
 */
package com.elnodor.android.camel.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthResponse>() {
    /**
     * selectName returns the position in this list, which the when branches match, so a reorder
     * here must be mirrored there; unlisted names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_encrypted",
            "access_token",
            "token_type",
            "refresh_token",
            "expires_in",
            "scope",
            "user")

    /**
     * nonNull rejects a JSON null with a JsonDataException, so an explicit null is_encrypted fails
     * instead of taking the false default; only an absent key defaults.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java).nonNull()

    /**
     * nullSafe lets each token field be null or absent; both leave the local null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java).nullSafe()

    private val authUserAdapter: JsonAdapter<AuthUser> = moshi.adapter(AuthUser::class.java).nonNull()

    override fun fromJson(reader: JsonReader): AuthResponse {
        // Each local stays null until its key is read, so the constructor call can tell an absent
        // key from a present one.
        var isEncrypted: Boolean? = null
        var accessToken: String? = null
        var tokenType: String? = null
        var refreshToken: String? = null
        var expiresIn: String? = null
        var scope: String? = null
        var user: AuthUser? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is not rejected: the later value overwrites the earlier one.
            when (reader.selectName(options)) {
            0 -> isEncrypted = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isEncrypted' was null at ${reader.path}")
            1 -> accessToken = nullableStringAdapter.fromJson(reader)
            2 -> tokenType = nullableStringAdapter.fromJson(reader)
            3 -> refreshToken = nullableStringAdapter.fromJson(reader)
            4 -> expiresIn = nullableStringAdapter.fromJson(reader)
            5 -> scope = nullableStringAdapter.fromJson(reader)
            6 -> user = authUserAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'user' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone leaves the value pending; skipValue consumes it so the next
                    // hasNext reaches the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
            // Runs after endObject, so the whole object is consumed before a missing user throws;
            // {"user":{...}} alone gives isEncrypted false and all tokens null.
            return AuthResponse(
                isEncrypted = isEncrypted ?: false,
                accessToken = accessToken,
                tokenType = tokenType,
                refreshToken = refreshToken,
                expiresIn = expiresIn,
                scope = scope,
                user = user ?: throw JsonDataException("Required property 'user' missing at ${reader.path}")
            )
    }

    override fun toJson(writer: JsonWriter, value: AuthResponse?) {
        if (value == null) {
            // A null top-level value is refused; nullable use needs the nullSafe wrapper.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_encrypted")
        booleanAdapter.toJson(writer, value.isEncrypted)
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("token_type")
        nullableStringAdapter.toJson(writer, value.tokenType)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.name("expires_in")
        nullableStringAdapter.toJson(writer, value.expiresIn)
        writer.name("scope")
        nullableStringAdapter.toJson(writer, value.scope)
        writer.name("user")
        authUserAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    /**
     * Label returned when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(AuthResponse)"
}
