<?xml version='1.0' encoding='ISO-8859-1' ?>
<helpset version="2.0">
  <title>Renta 2009 - Ayuda</title>
  <maps>
    <homeID>manejodelprograma.htm</homeID>
    <mapref location="Map.jhm"/>
  </maps>
  <view>
    <name>TOC</name>
    <label>Contenido</label>
    <type>javax.help.TOCView</type>
    <data>TOC.xml</data>
  </view>
  <presentation default="true">
    <name>main window</name>
    <size width="760" height="560"/>
    <location x="120" y="80"/>
    <title>Renta 2009 - Ayuda</title>
  </presentation>
</helpset>
