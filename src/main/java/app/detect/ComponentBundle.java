/*
 * Holds the detector's collaborators as final fields, copied once from a ComponentBundleBuilder
 * and cast to their concrete types; a builder field of another type makes the constructor throw
 * ClassCastException.
 */
package app.detect;

import ui.listener.ComponentBundleBuilder;

public final class ComponentBundle {
   public final DetectorSettings detectorSettings;
   public final DetectorModelLoader modelLoader;
   public final DetectionCache cache;
   public final DetectionLogger logger;
   public final EventSink eventSink;
   public final Classifier classifier;

   public ComponentBundle(ComponentBundleBuilder builder) {
      this.detectorSettings = (DetectorSettings)builder.detectorSettings;
      this.modelLoader = (DetectorModelLoader)builder.modelLoader;
      this.cache = (DetectionCache)builder.cache;
      this.logger = (DetectionLogger)builder.logger;
      this.eventSink = (EventSink)builder.eventSink;
      this.classifier = (Classifier)builder.classifier;
      Object extra = builder.extra;
   }
}
