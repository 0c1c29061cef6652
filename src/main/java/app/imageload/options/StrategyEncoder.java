/*
 * Encoder that also reports an integer encode strategy derived from options.
 */
package app.imageload.options;

public  interface StrategyEncoder extends Encoder {

  int getEncodeStrategy(Options options);
}
