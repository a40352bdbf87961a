package io.moderne.serialization.backref;

/**
 * Made once when {@link LstPostprocessor} is loaded; the postprocessing needs nothing set up
 * beforehand in this build.
 */
final class PostprocessorBootstrap {
}
