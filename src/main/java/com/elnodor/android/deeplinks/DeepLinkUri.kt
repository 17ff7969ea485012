package com.elnodor.android.deeplinks

import android.net.Uri

/**
 * A representation of all the data in a uri that is a deep link in a simplified format.
 */
class DeepLinkUri {
    private var path: List<String> = emptyList()
    private var query: MutableMap<String, String?> = mutableMapOf()

    companion object {
        /**
         * Creates a DeepLinkUri from an android.net.Uri
         */
        fun create(uri: Uri): DeepLinkUri {
            val newUri = DeepLinkUri()

            var path = ""
            // The fragment is appended without a separator: path "/a" with fragment "/b" gives
            // "/a/b", while fragment "b" gives "/ab".
            uri.path?.let {path += it}
            uri.fragment?.let {path += it }

            // Empty pieces are dropped, so "/a//b/" gives ["a", "b"].
            newUri.path = path.split("/").filter {it.isNotEmpty()}

            newUri.query = mutableMapOf()
            // A repeated name yields one entry holding the value getQueryParameter returns.
            for (key in uri.queryParameterNames) {
                newUri.query[key] = uri.getQueryParameter(key)
            }

            return newUri
        }

        /**
         * Return true if the format DeepLinkUri matches the link DeepLinkUri
         *
         * Matching details:
         *      This function will return true based on the matching rules below for all coinciding
         *      components of the path and query.
         *      1) If the format specifies a path element and the link specifies a path element,
         *      the function will only return true if they exactly match.
         *      2) If the format does not specify a path element then matches by default
         *      3) If the query element with name, query[name], exists in the format and has a value
         *      which doesn't start with ':' and it does not match query[name]
         *      in the link then the function returns false.
         *      4) If a query element with name, query[name], has a value which
         *      starts with ':' then it matches by default.
         */
        fun match(format: DeepLinkUri, link: DeepLinkUri): Boolean {
            // make sure the links have the same number of path parts
            if (format.path.size != link.path.size) {
                return false
            }
            // A format segment starting with ':' is a variable and matches any link segment.
            for (i in 0 until format.path.size) {
                // if format[i] doesn't start with ':'
                if (!format.path[i].startsWith(':')) {
                    // make sure format[i] matches link[i]
                    if (format.path[i] != link.path[i]) {
                        return false
                    }
                }
            }

            // make sure the queries have the same key
            if (format.query.keys != link.query.keys) {
                // Extra or missing query names in the link fail the match, even for variable
                // values.
                return false
            }
            for (element in format.query.keys) {
                // if format.query[element] starts with ':'
                if (format.query[element]?.startsWith(':') == true) {
                    // match by default
                    continue
                }
                // make sure format.query[element] matches link.query[element]
                if (format.query[element] != link.query[element]) {
                    return false
                }
            }

            return true
        }

        /**
         * Return a map matches variables in the format DeepLinkUri with their values in
         * the link DeepLinkUri.
         *
         * This function assumes that match(format, link) has already succeeded.
         *
         * This function is a helper function used extract variable values from the link.
         * E.g.:
         *      Suppose format = host/:arg1/:arg2?arg3=:arg3 and
         *      link = host/argumentValue1/argumentValue2?arg3=argumentValue3
         *
         *      match(format, link) would return true, and
         *      mapArguments(format, link) should be {
         *          "arg1" -> "argumentValue1",
         *          "arg2" -> "argumentValue2",
         *          "arg3" -> "argumentValue3"
         *      }
         *
         */
        fun mapArguments(format: DeepLinkUri, link: DeepLinkUri): Map<String, String> {
            val result = mutableMapOf<String, String>()

            // Assumes match checked equal path sizes; otherwise link.path[i] can go out of range.
            for (i in 0 until format.path.size) {
                if (format.path[i].startsWith(':')) {
                    // ":arg1" is stored under "arg1".
                    result[format.path[i].substring(1)] = link.path[i]
                }
            }
            // Query variables are written after path ones, so a shared name keeps the query value.
            for (element in format.query.keys) {
                if (format.query[element]?.startsWith(':') == true) {
                    // A null link value is skipped, leaving that name absent.
                    format.query[element]?.substring(1)
                        ?.let { name -> link.query[element]?.let { result[name] = it } }
                }
            }

            return result
        }
    }

}
