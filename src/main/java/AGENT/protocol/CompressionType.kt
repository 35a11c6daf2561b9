package AGENT.protocol

enum class CompressionType { NO_COMPRESSION, GZIP }
