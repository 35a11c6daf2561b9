package AGENT.component

enum class ComponentType {
    APPLICATION
}
