/*
 * Classifies an email address as an employee's by taking the text after the first "@" and matching
 * it, ignoring case, against a fixed list of domains.
 */
package com.elnodor.growers.android.trackers

class FirebaseUserPropertyUtils {
    companion object {
        private val employeeEmailSuffixes = listOf(
            "corp01.example", "corp02.example", "corp03.example", "corp04.example", "corp05.example",
            "corp06.example", "corp07.example", "corp08.example", "corp09.example",
            "corp10.example", "corp11.example", "corp12.example", "corp13.example", "corp14.example",
            "corp15.example", "corp16.example", "corp17.example", "corp18.example",
            "corp19.example", "corp20.example", "corp21.example", "corp22.example",
            "corp23.example", "test.com", "corp24.example", "corp25.example", "corp26.example"
        )

        @JvmStatic
        fun isUserAnEmployee(userEmail: String): Boolean {
            // The address needs at least one "@"; with "a@b@c" the domain taken is "b", not "b@c".
            val domain = userEmail.split("@")[1]
            return employeeEmailSuffixes.any { it.equals(domain, true) }
        }
    }
}
