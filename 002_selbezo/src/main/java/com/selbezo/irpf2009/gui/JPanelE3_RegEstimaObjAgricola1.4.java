package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.JAEAT_ToolBar;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.datos.AccesoModulos;
import com.selbezo.irpf2009.gui.Dialogos.JDlg1Importe;
import com.selbezo.irpf2009.gui.Dialogos.JDlgAmortiAg;
import com.selbezo.irpf2009.gui.Dialogos.JDlgMIRAAG;
import com.selbezo.irpf2009.motor.CalculosE5;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;
import java.awt.Component;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Record panel for the agricultural objective-estimation activity. Navigation and deletion go
 * through m_gComponentes, which is bound to the "E3REGESTAGR/DATO" collection, and each move ends
 * with a reload so the buttons and field states match the current record.
 */
public class JPanelE3_RegEstimaObjAgricola1 extends JPanelRenta implements AEATcontgestor
{

    private AEATgestorComponentes m_gComponentes = new AEAT_gestor_con_motor("E3REGESTAGR/DATO");
    private JAEAT_ToolBar toolBar;

    AccesoModulos acceso = new AccesoModulos();
    private String sHelpTopicAct;
    private String sHelpTopicE5AM;
    private String sHelpTopicE5AN;
    private String sHelpTopicE5AB;
    private AEAT_LanzaVentana LV_E5ADE;
    private JButton jBMIRA;
    private JTextPane_raya jTPdescProducto;

    /**
     * Opens the detail dialog for one suffix. JDialogo.sSufijo is a static field, so it is set
     * before the dialog is built. If dameVentAmortiag returns "" for the suffix, no dialog opens.
     */
    private void jBTAsignaVentana(String sSufijo)
    {
        String sVentDestino;

        JDialogo.sSufijo = sSufijo;
        String sHTopic = "";
        if(!(sVentDestino=dameVentAmortiag(sSufijo)).equals(""))
        {
            // Only E5AM, E5AN and E5AB have their own help topic. Any other suffix opens the
            // dialog with an empty topic.
            if(sSufijo.equalsIgnoreCase("E5AM"))
                sHTopic = sHelpTopicE5AM;
            else if(sSufijo.equalsIgnoreCase("E5AN"))
                sHTopic = sHelpTopicE5AN;
            else if(sSufijo.equalsIgnoreCase("E5AB"))
                sHTopic = sHelpTopicE5AB;

            // Targets whose name starts with "JDlgAmortiAg" get the amortisation dialog, and every
            // other target gets the single-amount dialog. In both cases the dialog's engine is
            // released before dispose, once the modal display has returned.
            if (sVentDestino.startsWith("JDlgAmortiAg"))
            {
                JDlgAmortiAg jDlgAmortiAg = new JDlgAmortiAg();
                AEAT_Herramientas.visualizarDialogo(jDlgAmortiAg,sHTopic);
                jDlgAmortiAg.eliminarMotor();
                jDlgAmortiAg.dispose();
            }
            else
            {
                JDlg1Importe jDlg1Importe = new JDlg1Importe();
                AEAT_Herramientas.visualizarDialogo(jDlg1Importe,sHTopic);
                jDlg1Importe.eliminarMotor();
                jDlg1Importe.dispose();
            }
        }
    }


    /**
     * Maps the window name stored in engine item WMOD0(indice-1) to the item that holds its units.
     * For example, indice 3 reads WMOD02. Any window not listed gives "".
     */
    public String DamePartidaUnidades(int indice)
    {
        String id_partida_unidades = "";

        // The index is 1-based, but the engine item suffix is 0-based.
        String Motor = "WMOD0" + (indice - 1);

        String acceso2 =(String) Aplicacion.motorReglas.obtenerPartidaString(Motor);

        if (acceso2.equals( "JDlgVMAGPV01"))
        {
            id_partida_unidades = "UNIDADES";
        }
        else if (acceso2.equals( "JDlgVMAGPV05"))
        {
            id_partida_unidades = "V2VD13";
        }
        else if (acceso2.equals( "JDlgVMAGPV06"))
        {
            id_partida_unidades = "V3UNI";
        }
        return id_partida_unidades;
    }



    // Completes the decimal part of the amount to two digits
    public String ModificaString(String cadena_original)
    {
        String cad_antes_punto = "";
        String cad_despues_punto = "";
        String cadena_modificada = cadena_original;

        // Only the first two dot-separated parts are used. "12.0" becomes "12.00" and "12.5" is
        // left as it is. "12" becomes "12.00" and "" becomes "0.00". A trailing-dot input such as
        // "12." splits into one part and gives "12..00".
        String[] partes = cadena_original.split("\\.");
        if (partes.length > 1)
        {
            cad_antes_punto = partes[0];
            cad_despues_punto = partes[1];
            if (cad_despues_punto.equals("0"))
            {
                cad_despues_punto = "00";
                cadena_modificada = cad_antes_punto + "." + cad_despues_punto;
            }
        }
        else if (partes.length == 1)
        {
            cad_antes_punto = partes[0];
            if (cad_antes_punto.equals(""))
            {
                cadena_modificada += "0";
            }
            cadena_modificada += ".00";
        }

        return cadena_modificada;
    }

    /**
     * Formats a plain numeric string with Spanish grouping and decimal signs. For example,
     * "1234.5" becomes "1.234,50", and "" gives "0,00". Any other non-numeric input throws
     * NumberFormatException.
     */
    public String FormateaString(String cadena_original)
    {
        Locale currentLocale = new Locale("es","ES");
        String formato="";
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(currentLocale);

        int ndecimales = 2;
        formato="#,###,###,##0";
        double numero = 0.0;

        // Only the dot append is conditional. The loop below always runs, but with ndecimales
        // fixed at 2 the pattern is always "#,###,###,##0.00".
        if (ndecimales > 0)
                formato += ".";
            for (int i=0; i<ndecimales; i++)
                formato += '0';

        DecimalFormat df = new DecimalFormat(formato,otherSymbols);
        if (!cadena_original.equals(""))
            numero = Double.parseDouble(cadena_original);
        formato = df.format(numero);

        return formato;
    }

    /**
     * Returns the ID_MODULO of the IRPFMOD row that matches the activity and module order. If
     * several rows match, the last one wins. If none match or the query fails, it returns 0.0.
     */
    public double DameIDModulo(String id_iae, int ordenmod)
    {
        double id_modulo = 0.0;
        try
        {
            // id_iae goes into the condition unquoted, so it must already be numeric text.
            // ordenmod is quoted.
            String cadena_condicion = "ID_IAE = " + id_iae;
            cadena_condicion += " AND ORDENMOD = '";
            cadena_condicion += ordenmod;
            cadena_condicion += "'";

            ResultSet tabla = acceso.DameTabla("IRPFMOD", cadena_condicion , "");

            while (tabla.next())
                id_modulo = tabla.getDouble("ID_MODULO");
        }
        catch (Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
        }

        return id_modulo;

    }


    /**
     * Applies estados to every AEAT_LV_irpf child named "E5AU" plus two digits. Digits "01" to
     * "13" map to estados[0..12]. A name with non-digits in positions 4–5 throws
     * NumberFormatException, and a number outside 1–13 goes past the array.
     */
    private void habilitarSegunbEstados(boolean[] estados)
    {
        IMotor motor = Aplicacion.motorReglas;
        int indiceComponente;

        Component[] componentes = this.getComponents();
        for (int i = 0; i < componentes.length; i++)
        {
            if ((componentes[i] instanceof AEAT_LV_irpf) && (componentes[i].getName()!=null))
            {
                if (componentes[i].getName().startsWith("E5AU"))
                {
                    String nombcomp = componentes[i].getName();
                    indiceComponente = Integer.parseInt(nombcomp.substring(4, 6));
                    componentes[i].setEnabled(estados[indiceComponente-1]);
                    String nombestado = "E5AU" + nombcomp.substring(4, 6);
                    int estado;

                    // 255 marks the engine item as enabled and 254 as disabled. The same values
                    // are used throughout this panel.
                    if (estados[indiceComponente-1])
                        estado = 255;
                    else
                        estado = 254;

                    // Engine states are written only when the collection has at least one record.
                    // The component is enabled or disabled either way.
                    if (motor.recordCount("E3REGESTAGR/DATO") > 0)
                        motor.establecerEstado(nombestado, estado);
                }
            }
        }
    }

    /**
     * Works out which of the thirteen E5AU lines can be used. Line j is enabled only when counter
     * E5IDj equals j. For a joint return every line stays disabled, because estados keeps its
     * default of false.
     */
    public void habilitarBotones()
    {
        Declarantes quien = null;
        try
        {
            // If cualDeclaracion throws, quien stays null and the equals call below throws
            // NullPointerException.
            quien = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
        }

        IMotor motor =FuncionesRenta.irDeclaracion2(quien);

        boolean[] estados = new boolean[13];

        if ( !quien.equals(Declarantes.Unidad_familiar))
        {
            int[] contadores = new int[13];
            {
                int i = 0;
                // The == compares references, not content. A "0" prefix is added anyway, so an
                // empty value parses as 0 on either branch, and "3" becomes "03" and parses as 3.
                if (motor.obtenerPartidaString("E5ID1").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID1").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID2").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID2").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID3").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID3").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID4").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID4").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID5").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID5").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID6").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID6").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID7").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID7").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID8").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID8").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID9").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID9").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID10").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID10").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID11").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID11").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID12").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID12").toString());

                i++;
                if (motor.obtenerPartidaString("E5ID13").toString() == "")
                    contadores[i] = Integer.parseInt("0");
                else
                    contadores[i] = Integer.parseInt("0" + motor.obtenerPartidaString("E5ID13").toString());

                String campo_E5ADE;
                campo_E5ADE = (String) motor.obtenerPartidaString("E5ADE");

                String tamano = "";

                if (campo_E5ADE != null)
                    {
                        tamano = (String) campo_E5ADE;
                    }
                (jBMIRA).setEnabled( !(tamano.equalsIgnoreCase("") || ( (campo_E5ADE != null ) && (campo_E5ADE.charAt(0) == ' ') ) ) );

                // Unlike the null guard above, this line assumes E5ADE is never null.
                if (!(campo_E5ADE.equalsIgnoreCase("")))
                {
                    // When this loop runs, i is 12, so all thirteen counters are checked.
                    for (int j=0; j<= i; j++)
                    {
                        if (contadores[j] == (j + 1))
                            estados[j] = true;
                    }
                    motor.establecerEstado("E5AJ", 255);
                    motor.establecerEstado("E5AL", 255);
                }
                else
                {
                    motor.establecerEstado("E5AU01", 254);
                    motor.establecerEstado("E5AU02", 254);
                    motor.establecerEstado("E5AU03", 254);
                    motor.establecerEstado("E5AU04", 254);
                    motor.establecerEstado("E5AU05", 254);
                    motor.establecerEstado("E5AU06", 254);
                    motor.establecerEstado("E5AU07", 254);
                    motor.establecerEstado("E5AU08", 254);
                    motor.establecerEstado("E5AU09", 254);
                    motor.establecerEstado("E5AU10", 254);
                    motor.establecerEstado("E5AU11", 254);
                    motor.establecerEstado("E5AU12", 254);
                    motor.establecerEstado("E5AU13", 254);
                    motor.establecerEstado("E5AB", 254);
                    motor.establecerEstado("E5AM", 254);
                    motor.establecerEstado("E5AN", 254);
                    motor.establecerEstado("E5AJ", 254);
                    motor.establecerEstado("E5AL", 254);
                }
            }
        }
        habilitarSegunbEstados(estados);
    }

    // Splits each description into at most three lines at the first blank after the given width
    public ArrayList<String> DameDescripciones(int caracteres)
    {
        ArrayList<String> lista_descripciones = new ArrayList<String>();
        String cadena = "";

        // The query runs outside the try block, so any exception it throws is not caught here.
        ResultSet tabla = acceso.DameTabla("PRODUCT_E", "", "");

        try
        {
            while (tabla.next())
            {
                cadena = tabla.getString("DESCRIPCION");
                int posicion = 0;
                if (cadena.length() > caracteres)
                {
                    posicion = cadena.indexOf(' ', caracteres);
                    if (posicion != -1)
                    {
                        String inicio = cadena.substring(0, posicion);
                        String final_cadena = cadena.substring(posicion+1, cadena.length());
                        cadena = final_cadena;
                        if (cadena.length() > caracteres)
                        {
                            posicion = cadena.indexOf(' ', caracteres);
                            if (posicion != -1)
                            {
                                String inicio_resto = cadena.substring(0, posicion);
                                String final_resto = cadena.substring(posicion+1, cadena.length());
                                cadena = inicio_resto + "\n" + final_resto;
                            }
                        }
                        cadena = inicio + "\n" + cadena;
                    }
                }
                lista_descripciones.add(cadena);
            }
        }
        catch (Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
        }

        return lista_descripciones;
    }

    /**
     * Returns the short description and the short unit of the MOD_E row for the module, in that
     * order. If there is no row or the query fails, it returns an empty list.
     */
    public ArrayList<String> DameTitulos(double id_modulo)
    {
        ArrayList<String> lista_titulos = new ArrayList<String>();
        String cadena = "";

        String condicion = "ID_MODULO = " + id_modulo;
        ResultSet tabla = acceso.DameTabla("MOD_E", condicion, "");

        try
        {
            if (tabla.next())
            {
                lista_titulos.add(tabla.getString("DES_CORTA"));
                lista_titulos.add(tabla.getString("UNI_CORTA"));
            }
        }
        catch (Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
        }

        return lista_titulos;
    }

    @Override
    public boolean cargar()
    {
        boolean resultado=false;


        Declarantes quien = null;
        try
        {
            quien = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
        }

        IMotor motor =FuncionesRenta.irDeclaracion2(quien);

        if ( !quien.equals( Declarantes.Unidad_familiar))
        {
            motor.establecerEstado("E5ADE", 255);
            motor.establecerEstado("MIRA", 255);
            jBMIRA.setEnabled(true);
        }

        resultado = m_gComponentes.cargar();
        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
        tieneContenido();

        String campo_E5ADE;
        campo_E5ADE = (String) motor.obtenerPartidaString("E5ADE");

        (jBMIRA).setEnabled( !(campo_E5ADE==null || campo_E5ADE.equalsIgnoreCase("")  ) && ( !( (campo_E5ADE != null ) && (campo_E5ADE.charAt(0) == ' ') ) ) );

        cambiaBotones();

        this.habilitarBotones();

        return resultado;
    }

    @Override
    public void setInitialFocus()
    {
        LV_E5ADE.requestFocus();
    }

    /**
     * Joint returns get only an informative message. Otherwise, the MIRA dialog opens only when an
     * activity code (IDIAEAGR) is set.
     */
    public void jBMIRAActionPerformed( )
    {
        Declarantes quien = null;
        try
        {
            quien = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
        }

        IMotor motor =FuncionesRenta.irDeclaracion2(quien);

        if  ( quien.equals( Declarantes.Unidad_familiar) )
        {
            int resultado = 0;
            JMensajes meserr = new JMensajes( (JFrame)aeat100j.frame , Aplicacion.m_resource );
            meserr.setModal(true);
            resultado = meserr.Mensaje( (Aplicacion.m_resource).getString("menu.conjuntas") , "/com/selbezo/aplicacion/images/admiracion.png", "", true);
        }
        else
        {
            if ( !( (motor.obtenerPartidaString("IDIAEAGR")).equals("") ) )
            {
                JDlgMIRAAG jdlgmiraag;
                jdlgmiraag = new JDlgMIRAAG();
                AEAT_Herramientas.visualizarDialogo(jdlgmiraag,sHelpTopicAct);
                // The panel is reloaded while the dialog is still alive, so any values it wrote
                // are shown before its engine is released.
                cargar();
                jdlgmiraag.eliminarMotor();
                jdlgmiraag.dispose();
            }
        }
    }

    @Override
    public boolean avanzar()
    {
        jTPdescProducto.setText("");
        if(m_gComponentes.avanzar()!=-1)
        {
            cambiaBotones();
            cargar();
            return true;
        }else
            return false;

    }

    @Override
    public boolean borrar()
    {
        int accion=0;
        boolean resultado = false;

        if(this.getRootPane()!=null)
        {
            JMensajes meserr=new JMensajes((javax.swing.JFrame)this.getRootPane().getParent(),Aplicacion.m_resource);
            meserr.setModal(true);
            accion =meserr.Mensaje(Aplicacion.m_resource.getString("dec.borraracti"),"/com/selbezo/aplicacion/images/admiracion.png", "", true);
            if( accion==JMensajes.Iaceptar)
            {
                Declarantes quien = null;
                try
                {
                    quien = FuncionesRenta.cualDeclaracion();
                }
                catch (Exception e)
                {
                    AEAT_logger.getLogger().fatal(e);
                }

                IMotor motor =FuncionesRenta.irDeclaracion2(quien);

                // INDICE_E3 is read before deleting, because that key is what finds the matching
                // family-unit record.
                int id_iae = Integer.parseInt(motor.obtenerPartidaString("INDICE_E3"));

                resultado = m_gComponentes.borrar();

                if (Irpf2009.bConjunta)
                {
                    String colA = "E3REGESTAGR/DATO";
                    // The declarant's position is saved so the cursor can be put back after the
                    // family-unit engine has been moved.
                    long registro = motor.getPosicion(colA);

                    IMotor motor1 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
                    if (FuncionesRenta.colocaMotorDeTablaEnPosicion(motor1, colA, "INDICE_E3",String.valueOf(id_iae)))
                        resultado = m_gComponentes.borrar();

                    // Moving back this way relies on irDeclaracion2(quien) making the declarant's
                    // engine current again.
                    FuncionesRenta.irDeclaracion2(quien).move(colA,registro);
                }


                CalculosE5.calculos_E5("true");

                ((JPanelE3_RegEstimaObjAgricola)this.getParent()).cargar();

                cambiaBotones();
                habilitarBotones();
            }
        }
        else
            resultado = false;

        LV_E5ADE.requestFocus();

        return resultado;
    }

    @Override
    public boolean irA(int a)
    {
        boolean resultado;
        resultado = m_gComponentes.irA(a);
        cargar();
        return resultado;
    }

    @Override
    public boolean primera()
    {
        jTPdescProducto.setText("");
        boolean resultado=false;

        if(m_gComponentes.primera()!=-1)
            resultado=true;

        cargar();
        return resultado;
    }

    @Override
    public boolean ultima()
    {
        jTPdescProducto.setText("");
        boolean resultado=false;

        if(m_gComponentes.ultima()!=-1)
            resultado=true;

        cargar();
        return resultado;
    }

    @Override
    public void nueva()
    {
        // A new record is created only when m_gComponentes.hay(1) is true. Either way, the buttons
        // and states are refreshed and focus returns to the activity field.
        if(m_gComponentes.hay(1))
        {
            m_gComponentes.nueva();
            cargar();
        }
        cambiaBotones();
        this.habilitarBotones();
        LV_E5ADE.requestFocus();
    }

    @Override
    public boolean retroceder()
    {
        // The panel reloads even when the move fails, but the buttons are refreshed only after a
        // successful move.
        jTPdescProducto.setText("");
        boolean resultado=false;
        int movimiento = m_gComponentes.retroceder();
        cargar();
        if(movimiento!=-1)
        {
            resultado=true;
            cambiaBotones();
            this.habilitarBotones();
        }
         return resultado;

    }

    @Override
    public int cambiaBotones()
    {
        return m_gComponentes.cuantas();
    }

    @Override
    public boolean getError()
    {
        return m_gComponentes.getError();
    }

    @Override
    public boolean tieneContenido()
    {
        return m_gComponentes.tieneContenido();
    }
}
