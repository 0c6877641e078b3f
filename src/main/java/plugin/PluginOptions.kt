/*
 * Parses and writes plugin option strings. The parsing constructor walks the tokens, fills the map
 * with key/value pairs, and may take a first bare segment as the plugin id. serialize reverses
 * this, escaping special characters. equals and hashCode combine the map entries with pluginId.
 */
package plugin

import java.util.Objects
import java.util.StringTokenizer

/**
 * 插件选项：以 `;` 分隔的 `key=value` 列表，`\` 用于转义 `\`、`=` 和 `;`。
 */
class PluginOptions : HashMap<String, String?> {
    var pluginId: String = ""

    constructor() : super()

    /**
     * Parses with first=false so no segment becomes the id, then takes the id from the argument.
     */
    constructor(id: String, serialized: String?) : this(serialized, false) {
        this.pluginId = id
    }

    constructor(script: String?, first: Boolean) : super() {
        if (script.isNullOrEmpty()) return
        if (script.any { it.isISOControl() }) throw IllegalStateException("No control characters allowed.")
        // The appended ";" flushes the last segment, and delimiters come back as tokens. For
        // example, "a;b=c" with first=true gives pluginId "a" and the entry b → "c".
        val tokenizer = StringTokenizer(script + ";", "\\=;", true)
        var key: String? = null
        val current = StringBuilder()
        var id = first
        while (tokenizer.hasMoreTokens()) {
            var t = tokenizer.nextToken()
            when (t) {
                ";" -> {
                    when {
                        key != null -> {
                            put(key, current.toString())
                            key = null
                        }
                        current.isNotEmpty() -> {
                            // 只有第一段没有 `=` 的内容才可能是插件 id，其余作为无值选项。
                            if (id) {
                                pluginId = current.toString()
                            } else {
                                put(current.toString(), null)
                            }
                        }
                    }
                    current.clear()
                    id = false
                    continue
                }
                "=" -> if (key == null) {
                    key = current.toString()
                    current.clear()
                    continue
                }
                "\\" -> t = tokenizer.nextToken()
            }
            current.append(t)
        }
    }

    fun serialize(anonymous: Boolean): String {
        val result = StringBuilder()
        if (!anonymous) {
            // Non-anonymous output must start with the id, so it is empty without one.
            if (pluginId.isEmpty())
                return ""
            appendEscaped(result, pluginId)
        }
        this.forEach { (k, v) ->
            if (result.isNotEmpty()) {
                result.append(';')
            }
            appendEscaped(result, k)
            // Null values are written without "=", which the parser reads back as a bare option
            // with a null value.
            if (v != null) {
                result.append('=')
                appendEscaped(result, v)
            }
        }
        return result.toString()
    }

    private companion object {
        fun appendEscaped(builder: StringBuilder, text: String) {
            val chars = text.indices.map { text[it] }
            chars.forEach { c ->
                when (c) {
                    '\\', '=', ';' -> builder.append('\\')
                }
                builder.append(c)
            }
        }
    }

    /**
     * toString leaves out pluginId.
     */
    override fun toString(): String {
        return serialize(true)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as PluginOptions

        if (pluginId != other.pluginId) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), pluginId)
    }
}
