/*
 * Shows a modal, undecorated wait dialog with an indeterminate progress bar while a method runs by
 * reflection on another thread. metodoAInvocar starts two SwingWorker threads. A minimum-priority
 * one calls JEspera.Show, which starts HiloEsperaThread to build and show the dialog. A
 * maximum-priority one invokes the method and then calls Stop, which sets the volatile parado
 * flag, interrupts the wait thread and disposes the dialog. Both workers read the outer espera
 * field, so if the method finishes first and clears it, the dialog is never shown; pause, resume,
 * stop and running act on whichever JEspera is current.
 */
package com.selbezo.componentes;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.lang.reflect.Method;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/*
 * Implementacion de un dialogo de espera.
 *
 */
public class AEAT_espera {
    protected Object parent=null;
    protected Method metodo;
    protected Object[] parametros=null;
    protected JEspera espera=null;
    protected JFrame framePadre=null;

    /**
     * Hides the dialog by moving it far off-screen rather than making it invisible, and ignores
     * any exception.
     */
    public void pause() {
        try {
            if (espera!=null) {
                espera.Pause();
            }
        }
        catch (Exception ex) {
        }
    } // pause
    public void resume() {
        try {
            if (espera!=null) {
                espera.Resume();
            }
        }
        catch (Exception ex) {
        }
    } // resume
    /**
     * Stops the current wait and drops the reference, so a later running() returns false; any
     * exception is swallowed.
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
    public boolean running() {
        if (espera==null) {
            return false;
        }
        else {
            return espera.running();
        }
    }
    
    /**
     * Creates a fresh JEspera each time, replacing the reference to any earlier one. It returns
     * true once both threads are started, because failures of the invoked method are only logged
     * inside the second worker.
     */
    public boolean metodoAInvocar(JFrame padre,Object parent,final Method metodo,final Object[] parametros) {
        try {
            this.parent=parent;
            this.metodo=metodo;
            this.parametros=parametros;
            framePadre=padre;
            espera=new JEspera(padre);
            new SwingWorker(1)
            {
                public Object construct()
                {
                    if (espera!=null) {
                        espera.Show();
                    }
                    return null;
                }
            }.start();
            new SwingWorker(10)
            {
                public Object construct()
                {
                    // An exception from the invoked method arrives wrapped in
                    // InvocationTargetException, is logged, and the wait is still stopped below.
                    try {
                        metodo.invoke(parent,parametros);
                    }
                    catch(Exception e) {
                        AEAT_logger.getLogger().fatal("Función no ejecutada (Reflection)... "+e.toString());
                    }
                    if (espera!=null) {
                        // Clearing the shared field after Stop also makes the display worker skip
                        // Show if it has not yet run.
                        espera.Stop();
                        espera=null;
                    }
                    return null;
                }
            }.start();
            
            return true;
        }
        catch(Exception e) {
            AEAT_logger.getLogger().fatal(e.toString());
            return false;
        }
    }
    
    public class JEspera {
        public JDialog dialogo=null;
        protected HiloEsperaThread hiloEspera;
        protected Frame owner;
        protected JProgressBar progressBar;
        protected JPanel barraProgreso=null;
        protected int x=-1;
        /**
         * This field is volatile because the thread calling Stop writes it, while the wait thread
         * and the dialog's listener on the event thread read it.
         */
        protected volatile boolean parado=false;
        
        public JEspera(Frame owner) {
            this.owner=owner;
        }
        
        /**
         * Each call starts a new wait thread, and hiloEspera keeps only the latest one.
         */
        public void Show() {
            
            hiloEspera=null;
            hiloEspera=new HiloEsperaThread();
            hiloEspera.start();
        }
        public boolean running() {
            if (dialogo==null) {
                return false;
            }
            else {
                return dialogo.isVisible();
            }
        }
        /**
         * parado is set before the interrupt so that the wait loop and the componentShown listener
         * both see it when they wake.
         */
        public void Stop() {
            parado=true;
            if (hiloEspera!=null) {
                hiloEspera.interrupt();
            }
            // If the wait thread has not yet created the dialog, it closes the dialog once shown.
            if (dialogo!=null) {
                dialogo.dispose();
            }
        }
        /**
         * Remembers the current x so that Resume can put the dialog back; if Resume runs without
         * an earlier Pause, x is still -1 and the dialog moves to x = -1.
         */
        public void Pause() {
            if (dialogo!=null) {
                x=dialogo.getX();
                dialogo.setLocation(-50000,dialogo.getY());
            }
        }
        public void Resume() {
            if (dialogo!=null) {
                dialogo.setLocation(x,dialogo.getY());
            }
        }
        
        class HiloEsperaThread extends Thread {
            public HiloEsperaThread() {
                this.setPriority(1);
            }
            /**
             * The componentShown listener covers a Stop arriving between this creation and
             * setVisible: if parado is already true when the dialog appears, the dialog disposes
             * itself.
             */
            protected void creaDialogo(Frame owner) {
                dialogo=null;
                dialogo=new JDialog(owner,true);
                dialogo.addComponentListener(new ComponentAdapter() {
                    public void componentShown(ComponentEvent e) {
                        if (parado) {
                            dialogo.dispose();
                        }
                    }
                });
                dialogo.setUndecorated(true);
                progressBar=null;
                progressBar=new JProgressBar();
                progressBar.setBackground(new Color(255,255,255));
                // Establecemos la máxima longitud (definida como tal)
                progressBar.setMaximum(60);
                // Establecemos el valor de la barra
                progressBar.setValue(0);
                // Barra de progreso indeterminada
                progressBar.setIndeterminate(true);
                barraProgreso=null;
                barraProgreso=new JPanel();
                dialogo.getContentPane().add(barraProgreso);
                barraProgreso.setSize(10,10);
                barraProgreso.setName("Barra");
                barraProgreso.add(progressBar);
                dialogo.setTitle("Espere...");
                dialogo.pack();
                dialogo.setLocationRelativeTo(owner);
            }
            /**
             * setVisible(true) on the modal dialog blocks this thread until the dialog is hidden
             * or disposed. After that, the loop waits in 2-second sleeps until Stop sets parado or
             * interrupts it.
             */
            public void run() {
                creaDialogo(owner);
                if (!parado) {
                    dialogo.setVisible(true);
                }
                try {
                    while (!parado) {
                        sleep(2000);
                    }
                }
                catch (InterruptedException ex) {
                    // Only an interrupt leads here to hide the dialog and reset the bar. If parado
                    // is already set, the loop exits without touching the dialog, which by then
                    // was either never shown or was disposed by Stop or the listener.
                    dialogo.setVisible(false);
                    progressBar.setValue(0);
                }
                
            }
        }
    }; // class JEspera
    
    
    // #############################################################################
    /**
     * An abstract class that you subclass to perform
     * GUI-related work in a dedicated thread.
     */
    public abstract class SwingWorker {
        private Object value;  // see getValue(), setValue()
        private ThreadVar threadVar;
        
        /**
         * Get the value produced by the worker thread, or null if it
         * hasn't been constructed yet.
         */
        protected synchronized Object getValue() {
            return value;
        }
        
        /**
         * Set the value produced by worker thread
         */
        private synchronized void setValue(Object x) {
            value=x;
        }
        
        /**
         * Compute the value to be returned by the <code>get</code> method.
         */
        public abstract Object construct();
        
        /**
         * Called on the event dispatching thread (not on the worker thread)
         * after the <code>construct</code> method has returned.
         */
        public void finished() {
        }
        
        /**
         * A new method that interrupts the worker thread.  Call this method
         * to force the worker to stop what it's doing.
         */
        public void interrupt() {
            // The holder is cleared even when the thread ignores the interrupt, so get returns the
            // current value at once.
            Thread t=threadVar.get();
            if (t!=null) {
                t.interrupt();
            }
            threadVar.clear();
        }
        
        /**
         * Joins the worker thread until threadVar is cleared and then returns the stored value. An
         * interrupt while waiting restores the caller's interrupt flag and returns null.
         */
        public Object get() {
            while (true) {
                Thread t=threadVar.get();
                if (t==null) {
                    return getValue();
                }
                try {
                    t.join();
                }
                catch (InterruptedException e) {
                    Thread.currentThread().interrupt(); // propagate
                    return null;
                }
            }
        }
        
        /**
         * prioridad is passed straight to Thread.setPriority, so it must lie between 1 and 10. The
         * thread is only created here and runs once start is called.
         */
        public SwingWorker(int prioridad) {
            final Runnable doFinished=new Runnable()
            {
                public void run() {
                    finished();
                }
            };
            Runnable doConstruct=new Runnable()
            {
                public void run() {
                    try {
                        setValue(construct());
                    }
                    catch (Exception e) {
                        AEAT_logger.getLogger().debug("SwingWorker : "+e.toString());
                    }
                    finally {
                        // Clearing in finally lets get stop waiting even when construct throws,
                        // and finished is queued on the event thread in both cases.
                        threadVar.clear();
                    }
                    
                    SwingUtilities.invokeLater(doFinished);
                }
            };
            Thread t=new Thread(doConstruct);
            t.setPriority(prioridad);
            threadVar=new ThreadVar(t);
        }
        
        /**
         * Does nothing after interrupt or after the thread has finished, because threadVar is then
         * null. A second call while the thread is still held throws IllegalThreadStateException.
         */
        public void start() {
            Thread t=threadVar.get();
            if (t!=null) {
                t.start();
            }
        }
    } // abstract class SwingWorker
    
    
    /*
     * Class to maintain reference to current worker thread
     * under separate synchronization control.
     */
    private static class ThreadVar {
        /**
         * Guarded by this holder's own lock, which is separate from the SwingWorker's lock on
         * value.
         */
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
    
    
}
