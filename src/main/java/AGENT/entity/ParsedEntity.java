package AGENT.entity;

/**
 * What an entity's toEntity hands back: the entity itself, filled from the JSON it read.
 */
public interface ParsedEntity {
}
