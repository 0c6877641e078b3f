package net.dortefen

import java.net.InetAddress
import java.util.Objects

import utils.InetAddressParser

class IpPrefix(val address: InetAddress, val prefixSize: Int) :
    Comparable<IpPrefix> {
    init {
        // Bytes times 8: an IPv4 address gives 32 and an IPv6 address gives 128.
        val maxPrefixSize = address.address.size shl 3
        if (prefixSize !in 0..maxPrefixSize) {
            throw IllegalArgumentException(
                "prefixSize " + prefixSize + " not in 0.." +
                        maxPrefixSize
            )
        }
    }

    override fun compareTo(other: IpPrefix): Int {
        val left = address.address
        val right = other.address.address

        var ret = left.size.compareTo(right.size)
        if (ret != 0) return ret

        for (i in left.indices) {
            // Masking with 0xFF compares bytes as unsigned, so 192 sorts after 10 and does not
            // wrap to -64.
            ret = (left[i].toInt() and 0xFF).compareTo(right[i].toInt() and 0xFF)
            if (ret != 0) {
                return ret
            }
        }
        ret = prefixSize.compareTo(other.prefixSize)
        return ret
    }

    override fun toString(): String {
        val maxPrefixSize = address.address.size shl 3
        val hostAddress = address.hostAddress
        return if (prefixSize != maxPrefixSize) hostAddress + "/" + prefixSize else hostAddress
    }

    override fun equals(other: Any?): Boolean {
        if (other !is IpPrefix) {
            return false
        }
        return address == other.address && prefixSize == other.prefixSize
    }

    override fun hashCode(): Int {
        return Objects.hash(address, prefixSize)
    }

    companion object Parser {
        // Parses "address" or "address/prefixSize"; returns null when either part is invalid.
        fun parse(value: String): IpPrefix? {
            val split = value.split('/', limit = 2)

            val host = split[0]
            val address = InetAddressParser.parseNumericAddress(host) ?: return null

            return if (split.size == 2) {
                try {
                    val parsedPrefixSize = split[1].toInt()
                    // The range is checked here so a bad length returns null instead of reaching
                    // the constructor's exception.
                    if (parsedPrefixSize < 0 || parsedPrefixSize > address.address.size shl 3) null
                    else IpPrefix(address, parsedPrefixSize)
                } catch (e: NumberFormatException) {
                    null
                }
            } else {
                // Without a slash the prefix covers the whole address.
                IpPrefix(address, address.address.size shl 3)
            }
        }
    }
}
