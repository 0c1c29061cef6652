package plans;

/** State of the subscription plans shown by PremiumFragment (only ObserverDispatcher names it). */
public class PlanState {
}
