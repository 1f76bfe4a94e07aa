package analytics;

import events.EventListener;

/** Collects a player's events for analytics listeners. */
public interface AnalyticsCollector extends EventListener {
}
