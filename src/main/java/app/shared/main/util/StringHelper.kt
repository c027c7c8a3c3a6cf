package app.shared.main.util

object StringHelper {
    /** The text without the white space around it. */
    fun normalize(text: String?): String? = text?.trim()
}
