/*
 * Declares empty final classes used only as distinct parameter types, so the cast at each call
 * site decides the overload at compile time. In SwitchingProvider, AlphaKey maps to id 1, BravoKey
 * through ZuluKey map to ids 4 through 28, and OmegaKey maps to 29.
 */
package app.factory;

// Overload-selecting key types of the merged Dagger injector factories and injectors: the key value
// is never read, a typed null only picks the constructor (and with it the injection target).
final class AlphaKey {
}
final class BackupAttachmentKey {
}
final class BackupDatabaseFragmentKey {
}
final class BackupDatabaseServiceKey {
}
/**
 * BravoKey starts the run at id 4 because ids 2 and 3 belong to the Object and RestoreDialogKey
 * overloads of SwitchingProvider.
 */
final class BravoKey {
}
final class CalendarMonthKey {
}
final class CalendarTimelineKey {
}
final class CharlieKey {
}
final class DeltaKey {
}
final class EchoKey {
}
final class EmptyTargetKey {
}
final class ExportKey {
}
final class FileListKey {
}
final class FoxtrotKey {
}
final class GolfKey {
}
final class HomeKey {
}
final class HotelKey {
}
final class IndiaKey {
}
final class JournalTagKey {
}
final class JulietKey {
}
final class KiloKey {
}
final class LimaKey {
}
final class LinksDialogKey {
}
final class MainActivityKey {
}
final class MikeKey {
}
final class NoteLinksKey {
}
final class NovemberKey {
}
/**
 * OmegaKey takes id 29, the highest id any SwitchingProvider key constructor produces.
 */
final class OmegaKey {
}
final class OscarKey {
}
final class PapaKey {
}
final class QuebecKey {
}
final class ReceiverActivityKey {
}
final class RecycleKey {
}
final class RomeoKey {
}
final class SearchKey {
}
final class SetTimeReminderKey {
}
final class SierraKey {
}
final class SmallTagKey {
}
final class StatisticDialogKey {
}
final class SubscriptionDialogKey {
}
final class SubscriptionKey {
}
final class TagManagementKey {
}
final class TagStatisticKey {
}
final class TangoKey {
}
final class TemplateKey {
}
final class TimelineKey {
}
final class TopicDetailKey {
}
final class TopicShareKey {
}
final class UniformKey {
}
final class VictorKey {
}
final class WhiskeyKey {
}
final class XrayKey {
}
final class YankeeKey {
}
final class YearCalendarKey {
}
final class ZuluKey {
}
