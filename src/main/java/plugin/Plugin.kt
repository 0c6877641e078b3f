/*
 * Base type for plugins whose identity is the id alone. equals and hashCode are final and use only
 * id, plus the runtime class for equality.
 */
package plugin

abstract class Plugin {

    /**
     * 插件的名字
     */
    open val name: String? = null

    /**
     * 插件的 ID。
     */
    abstract val id: String

    /**
     * 插件支持使用的参数。
     */
    open val supportedOptions: Array<String> = arrayOf()

    /**
     * 插件的描述。
     */
    open val description: String = ""

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two different subclasses with the same id are not equal.
        if (javaClass != other?.javaClass) return false

        other as Plugin

        if (id != other.id) return false

        return true
    }

    final override fun hashCode(): Int {
        return id.hashCode()
    }
}
