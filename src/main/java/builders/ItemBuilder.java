package builders;

/** The first commit's name for the entry-detail repository in recycle.RecycleQueryFactory (sources.ItemBuilder extends it; JournalItemBuilder implements that). A marker. */
public interface ItemBuilder {
}
