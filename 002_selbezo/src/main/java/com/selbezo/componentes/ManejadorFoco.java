/*
 * Records the last component to gain focus in componentes[0] and the component that lost it in
 * componentes[1]. It can be registered as a focus listener, or as an AWT event listener, where
 * eventDispatched forwards only FOCUS_GAINED events.
 */
package com.selbezo.componentes;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.AWTEventListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class ManejadorFoco extends FocusAdapter implements AWTEventListener
{
  /**
   * Both slots are overwritten on every gain. The second slot is null when focus came from another
   * application or from nowhere.
   */
  public Component componentes[] = new Component[2];

  public  ManejadorFoco ()
  {

  }
  public void focusGained (FocusEvent e)
  {
    componentes[0] = (Component) e.getSource();
    componentes[1] = e.getOppositeComponent();
  }
  public void eventDispatched (AWTEvent event)
  {
    int id = event.getID();

    if (id == FocusEvent.FOCUS_GAINED)
      this.focusGained((FocusEvent) event);
  }
}
