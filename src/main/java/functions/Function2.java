package functions;

import kotlin.jvm.functions.Function1;

/**
 * The first commit's name for kotlin.jvm.functions.Function1 (one argument, invoke) in the files that
 * import functions.Function2 (kept-lines limit): a name bridge, no members of its own. Written for this project.
 */
public interface Function2<P, R> extends Function1<P, R> {
}
