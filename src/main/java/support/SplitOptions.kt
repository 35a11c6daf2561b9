package support

/** How [ServerInfo.split] cuts a server address: at the first [separator]. */
class SplitOptions(val separator: Char = ':')
