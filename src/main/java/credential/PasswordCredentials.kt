package credential

/** The signed-in user's credentials as the client keeps them: directory name, password, and the hash of the screen password. */
class PasswordCredentials(val userDn: String?, val userPw: String?, val passwordHash: String?)
