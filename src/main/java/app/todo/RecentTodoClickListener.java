package app.todo;

/** The listener a RecentTodoAdapter hands its row clicks to (see calendar.SwitchClickListener kind 12). */
public interface RecentTodoClickListener {
}
