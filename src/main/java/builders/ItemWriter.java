package builders;

/** The first commit's name for the reminder/item repository in recycle.RecycleQueryFactory (repository.ItemRepository extends it; ItemSaver is one). A marker. */
public interface ItemWriter {
}
