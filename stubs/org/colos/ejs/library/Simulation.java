// Stand-in for the EJS library's Simulation, which no registry serves: it steps the model on a
// Swing timer and keeps the view up to date.
package org.colos.ejs.library;

import java.net.URL;
import java.util.Locale;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {
  public VideoUtil videoUtil;
  public MoodleConnection eMersion;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private LocaleItem localeItem = LocaleItem.getLocaleItem(Locale.getDefault().toString());
  private final Timer timer = new Timer(50, e -> {
    for (int k = 0; k < stepsPerDisplay; k++) model._step();
    view.update();
  });

  public void setUnderEjs(boolean underEjs) { } // nothing here runs differently under EJS

  public void setCodebase(URL codebase) { } // resources come from the class path

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !isPlaying(); }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public void updateAfterModelAction() {
    model._constraints();
    view.update();
  }

  public void recreateDescriptionPanel() { } // this simulation has no description pages

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean recreateDescription) {
    localeItem = item;
    setViewLocale();
    if (recreateDescription) recreateDescriptionPanel();
  }

  protected void setViewLocale() { }

  public LauncherApplet initEmersion() { return model._getApplet(); }
}
