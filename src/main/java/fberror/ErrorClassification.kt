/*
 * Sorts numeric error codes into three groups (other, transient, login), each a map from code to
 * an optional set of subcodes. A single shared instance is built lazily by Loader.getInstance and
 * kept in the companion object. If no instance is stored yet, it comes from createDefault.
 * parseItems turns a JSON "items" array into one such map but is not called by the loading path
 * here.
 */
package fberror

import java.util.HashMap
import java.util.HashSet
import org.json.JSONArray
import org.json.JSONObject

// The message arguments are accepted but not stored.
class ErrorClassification(otherErrors: HashMap<Int, Set<Int>?>?, transientErrors: HashMap<Int, Set<Int>?>?, loginErrors: HashMap<Int, Set<Int>?>?, otherMessage: String?, transientMessage: String?, loginMessage: String?) {
    /**
     * In each map a key with a null value has no subcode set; a null map means the group has no
     * codes at all.
     */
    val otherErrors: Map<Int, Set<Int>?>? = otherErrors
    val transientErrors: Map<Int, Set<Int>?>? = transientErrors
    val loginErrors: Map<Int, Set<Int>?>? = loginErrors

    class Loader {

        /**
         * The lock is on the Loader object, and only the companion's single loader is used here,
         * so two threads cannot both build the instance.
         */
        @Synchronized
        fun getInstance(): ErrorClassification {
            ErrorClassification.instance ?: run {
                ErrorClassification.instance = loader.createDefault()
            }

            return ErrorClassification.instance as ErrorClassification
        }

        /**
         * The defaults have no "other" group, transient codes 2, 4, 9, 17 and 341, and login codes
         * 102, 190 and 412, all without subcodes.
         */
        fun createDefault(): ErrorClassification {
            val transientErrors = hashMapOf<Int, Set<Int>?>(
                Pair(2, null),
                Pair(4, null),
                Pair(9, null),
                Pair(17, null),
                Pair(341, null)
            )

            val loginErrors = hashMapOf<Int, Set<Int>?>(
                Pair(102, null),
                Pair(190, null),
                Pair(412, null)
            )

            return ErrorClassification(null, transientErrors, loginErrors, null, null, null)
        }

        fun parseItems(json: JSONObject): HashMap<Int, Set<Int>?>? {
            val items: JSONArray? = json.optJSONArray("items")
            // A missing or empty array gives null, not an empty map, so callers must handle null.
            if (items == null || items.length() == 0) {
                return null
            }
            val result = HashMap<Int, Set<Int>?>()

            for (i in 0 until items.length()) {
                val item: JSONObject = items.optJSONObject(i) ?: continue
                // optInt returns 0 when "code" is missing or not numeric, and code 0 is skipped.
                val code = item.optInt("code")
                if (code != 0) {
                    val subcodes = item.optJSONArray("subcodes")

                    // An array that has entries but only zeros gives an empty set rather than
                    // null; for example {"code":5,"subcodes":[0,7]} maps 5 to {7}.
                    val subcodeSet =
                        if (subcodes != null && subcodes.length() > 0) {
                            val set = HashSet<Int>()

                            for (j in 0 until subcodes.length()) {
                                val subcode: Int = subcodes.optInt(j)
                                if (subcode == 0) {
                                    continue
                                }
                                set.add(subcode)
                            }
                            set
                        } else {
                            null
                        }
                    // A repeated code replaces the earlier entry, so the last one in the array
                    // wins.
                    result.put(code, subcodeSet)
                }
            }
            return result
        }

    }

    companion object {
        var instance: ErrorClassification? = null
        val loader = Loader()

    }
}
