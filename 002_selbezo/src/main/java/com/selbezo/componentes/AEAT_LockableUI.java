package com.selbezo.componentes;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Ellipse2D;
import java.lang.reflect.Method;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.jdesktop.jxlayer.JXLayer;
import org.jdesktop.jxlayer.plaf.ext.LockableUI;
import org.jdesktop.swingx.painter.BusyPainter;

/*
 * stop():void. Detiene la espera en curso.
 * estableceUI(Object):boolean. Carga las clases necesarias (BusyPainterUI) para crear los efectos en el JXLayer.
 * metodoAInvocar(JXLayer<?> lockablecomponent, Object parent, Method metodo, Object[] parametros):boolean.
 *      Crea el efecto, carga el JEspera, y crea los SwingWorker que muestran la espera e invocan el metodo.
 * class BusyPainterUI <- LockableUI <- ActionListener
 *   Clase que dibuja el circulo de espera y hace aparecer y desaparecer el jxlayer.
 * class JEspera
 *   Mantiene bloqueado el LockableUI hasta que se detiene.
 * abstract class SwingWorker
 *   Ejecuta construct() en un hilo propio.
 */

public class AEAT_LockableUI {
    /**
     * Set by metodoAInvocar; the worker threads read the parameters they were given, not these
     * fields.
     */
    protected Object parent=null;
    protected Method metodo;
    protected Object[] parametros=null;
    protected JEspera espera=null;
    protected JFrame framePadre=null;

    /**
     * Safe to call twice: espera is cleared after the first Stop, and any exception from Stop is
     * swallowed.
     */
    public void stop() {
        try {
            if (espera!=null) {
                espera.Stop();
                espera=null;
            }
        }
        catch (Exception ex) {
        }
    } // stop()
    /**
     * Genera el interface de usuario
     * @param lockablecomponent JXLayer que se usara para generar el UI
     * @return true si se ha podido establecer el UI
     */
    private boolean estableceUI(Object lockablecomponent) {
        // The same instance is used for both attempts, so the second setUI retries with identical
        // state.
        BusyPainterUI ui=new BusyPainterUI();
        try {
            ((JXLayer)lockablecomponent).setUI(ui);
            return true;
        }
        catch (Exception e) {
        }
        // A second attempt with the same UI; if it also throws, the caller shows no wait indicator
        // but still invokes the method.
        try {
            ((JXLayer)lockablecomponent).setUI(ui);
            return true;
        }
        catch (Exception ex) {
            return false;
        }
    }
    
    /**
     * Invoca el metodo por reflexion en un hilo aparte mientras se muestra la espera
     * sobre el JXLayer.
     * @param lockablecomponent JXLayer a mostrar
     * @param parent objeto sobre el que se invoca el metodo
     * @param metodo metodo a invocar
     * @param parametros parametros del metodo
     * @return true si se han lanzado los hilos
     */
    public boolean metodoAInvocar(JXLayer<?> lockablecomponent,Object parent,final Method metodo,final Object[] parametros) {
        // Any failure before the workers start, including a null layer, is logged and reported as
        // false; nothing runs in that case.
        try {
            if (lockablecomponent == null) {
                throw new Exception("Parametro lockablecomponent es nulo!!!!");
            }
            this.parent=parent;
            this.metodo=metodo;
            this.parametros=parametros;
            /**
             * Intenta conectar con LockableUI si falla llama a estableceUI
             */
            boolean ui_disponible=((LockableUI)lockablecomponent.getUI()!=null)?true:false;
            if (ui_disponible==false) {
                if (estableceUI(lockablecomponent)) {
                    ui_disponible=true;
                }
            }
            if (ui_disponible) {
                // When no UI could be set, espera stays null and both workers skip the wait
                // display.
                espera=new JEspera((LockableUI)lockablecomponent.getUI());
            }
            final JEspera esperaActual=ui_disponible?espera:null;
            /**
             * Muestra la espera.
             */
            new SwingWorker(1) {
                public Object construct()  {
                    if (esperaActual!=null) {
                        esperaActual.Show();
                    }
                    return null;
                }
            }.start(); // new SwingWorker(1) {
            /**
             * Invoca el metodo y detiene la espera.
             */
            new SwingWorker(10) {
                public Object construct()  {
                    try {
                        // Runs on a worker thread, not the event thread, so the invoked method
                        // must do its own Swing updates through the event queue.
                        metodo.invoke(parent,parametros);
                    }
                    catch(Exception e) {
                        // A failed invocation is only logged; the wait is still stopped and the
                        // caller gets no error.
                        AEAT_logger.getLogger().fatal("Función no ejecutada (Reflection)... "+e.toString());
                    }
                    // If Stop runs before Show has created its thread, a later Show does
                    // nothing.
                    if (esperaActual!=null) {
                        esperaActual.Stop();
                        if (espera==esperaActual) {
                            espera=null;
                        }
                    }
                    return null;
                }
            }.start(); // new SwingWorker(10) {
            return true;
        }
        catch(Exception e) {
            AEAT_logger.getLogger().fatal(e.toString());
            return false;
        }
    }
    /**
     * Clase que dibuja el circulo de espera y hace aparecer y desaparecer el jxlayer.
     * estableceUI carga esta clase.
     *
     */
    public static class BusyPainterUI extends LockableUI implements ActionListener {
        private static final long serialVersionUID = -2237034937881491750L;
        /**
         * Paints a spinning ring of points; doPaint is overridden to center the trajectory in the
         * layer.
         */
        private BusyPainter busyPainter=new BusyPainter()
        {
          // Centra la trayectoria en el area a pintar
          protected void doPaint(Graphics2D g, Object c, int w, int h) {
              Rectangle r=getTrajectory().getBounds();
              // Worked example: a 100x100 trajectory at (0,0) in a 300x200 layer gives deltaX=200
              // and deltaY=100, a shift of (100,50).
              int deltaX=w-r.width-2*r.x;
              int deltaY=h-r.height-2*r.y;
              g.translate(deltaX/2,deltaY/2);
              super.doPaint(g,c,w,h);
          }
        } ;
        private Timer timer;
        private int frameNumber;
        
        public BusyPainterUI() {
            // Points 20 px wide on a 100 px circle; the painter's own point count sets the frame
            // count that actionPerformed must match.
            busyPainter.setPointShape(new Ellipse2D.Double(0,0,20,20));
            busyPainter.setTrajectory(new Ellipse2D.Double(0,0,100,100));
            // Ticks every 100 ms while locked, so one turn through 8 frames takes 0.8 s.
            timer=new Timer(100,this);
        }
        /**
         * Dibuja la capa y, si esta bloqueada, el circulo de espera
         * return void
         */
        protected void paintLayer(Graphics2D g2,JXLayer<? extends JComponent> l) {
            super.paintLayer(g2,l);
            if (isLocked()) {
                busyPainter.paint(g2,l,l.getWidth(),l.getHeight());
            }
        }
        
        /**
         * Keeps the animation timer tied to the lock state, so a locked layer always animates and
         * an unlocked one does not.
         */
        public void setLocked(boolean isLocked) {
            super.setLocked(isLocked);
            if (isLocked) {
                timer.start();
            }
            else {
                timer.stop();
            }
        }
        
        public void actionPerformed(ActionEvent e) {
            // Cycles 0..7; the 8 must match the number of points the painter draws.
            frameNumber=(frameNumber+1)%8;
            busyPainter.setFrame(frameNumber);
            // Marks the layer for repaint so the new frame shows.
            setDirty(true);
        }
        
    } // clase BusyPainterUI
    /**
     * Clase que mantiene bloqueado el LockableUI, mostrando el disco de espera,
     * hasta que se llama a Stop().
     *
     */
    
    public class JEspera {
        protected HiloEsperaThread hiloEspera;
        protected boolean running=false;
        protected boolean detenido=false;
        protected LockableUI lockablecomponent=null;
        
        public JEspera(LockableUI lockablecomponent) {
            this.lockablecomponent=lockablecomponent;
        }
        /**
         * Lanza el hilo que bloquea el componente y muestra la espera.
         */
        public synchronized void Show() {
            // Each Show before Stop starts a new thread; an earlier thread is left running, and Stop only
            // interrupts the latest one.
            if (detenido) {
                return;
            }
            hiloEspera=null;
            hiloEspera=new HiloEsperaThread();
            hiloEspera.start();
        }
        public boolean running() {
            return running;
        }
        /**
         * Interrumpe el hilo de espera.
         */
        public synchronized void Stop() {
            // If Show has not run yet, a later Show does nothing.
            detenido=true;
            if (hiloEspera!=null) {
                hiloEspera.interrupt();
            }
            running=false;
        }
        /**
         * Mantiene bloqueado el componente, repitiendo cada 2 segundos, hasta ser interrumpido.
         *
         */
        
        class HiloEsperaThread extends Thread {
            public HiloEsperaThread() {
                this.setPriority(1);
            }
            public void run() {
                // Re-locks every 2 s, so any unlock from elsewhere is undone within 2 s until this
                // thread is interrupted.
                while (true) {
                    lockablecomponent.setLocked(true);
                    running=true;
                    try {
                        sleep(2000);
                    }
                    catch (InterruptedException ex) {
                        // Unlock happens only on interrupt, the one way out of this loop.
                        if (lockablecomponent!=null) {
                            lockablecomponent.setLocked(false);
                        }
                        running=false;
                        break;
                    }
                } // while(true);
            }
        }
    }; // class JEspera
    
    
    // #############################################################################
    /**
     * Ejecuta construct() en un hilo propio con la prioridad indicada
     * y finished() en el hilo de eventos.
     *
     */
    public abstract class SwingWorker {
        
        private Object value; // see getValue(), setValue()
        private ThreadVar threadVar;
        
        /**
         * Obtiene un valor, esta segura para los hilos.
         */
        protected synchronized Object getValue() { return value; }
        /**
         * establece un valor, esta segura para los hilos.
         */
        private synchronized void setValue(Object valor) { value = valor; }
        
        public abstract Object construct();
        /** llamado en El despachador de eventos de hilo despues de que el metodo terminara.
         */
        public void finished() {}
        /**
         * Clears the reference, so get() then returns the current value without waiting for the
         * thread to finish.
         */
        public void interrupt() {
            Thread t=threadVar.get();
            if (t!=null) {
                t.interrupt();
            }
            threadVar.clear();
        }
        
        public Object get() {
            // Loops because join can return while the reference is still set; it ends once
            // doConstruct clears it in finally.
            while (true) {
                Thread t=threadVar.get();
                if (t==null) {
                    return getValue();
                }
                try {
                    t.join();
                }
                catch (InterruptedException e) {
                    // Restores the interrupt flag and returns null instead of the value.
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
        }
        
        public SwingWorker(int prioridad) {
            // finished() is posted to the event thread only after construct returns or throws, and
            // after the thread reference is cleared.
            final Runnable doFinished=new Runnable() { public void run() { SwingWorker.this.finished(); } };
            Runnable doConstruct=new Runnable() { public void run() {
                try {
                    setValue(construct());
                }
                catch (Exception e) {
                    // Exceptions from construct are only logged at debug level, so value stays
                    // null.
                    AEAT_logger.getLogger().debug("SwingWorker : "+e.toString());
                }
                finally {
                    threadVar.clear();
                }
                SwingUtilities.invokeLater(doFinished);
            } };
            Thread t=new Thread(doConstruct);
            t.setPriority(prioridad);
            threadVar=new ThreadVar(t);
        }
        /**
         * Does nothing after interrupt() or after completion, because the reference is then null;
         * a worker cannot be restarted.
         */
        public void start() {
            Thread t=threadVar.get();
            if (t!=null) {
                t.start();
            }
        }
    } // abstract class SwingWorker
    
    
    private static class ThreadVar {
        private Thread thread;
        ThreadVar(Thread t)
        {
            thread=t;
        }
        synchronized Thread get() {
            return thread;
        }
        synchronized void clear() {
            thread=null;
        }
    } // class ThreadVar
    
    
} // clase  AEAT_LockableUI
