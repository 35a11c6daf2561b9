package AGENT.protocol

enum class ProtocolVersion { VERSION_1 }
